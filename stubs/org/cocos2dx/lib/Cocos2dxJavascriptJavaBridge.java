// Stand-in for the Cocos2d-x engine's bridge to the game's JavaScript engine, which can't be had
// here: it logs each script and keeps it, so that a run shows what the game's scene was told.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> received = new ArrayList<String>();

    /**
     * Returns void here, whereas the engine's evalString is native and returns an int.
     */
    public static void evalString(String script) {
        System.out.println("==================JS engine======evalString======" + script);
        received.add(script);
    }
}
