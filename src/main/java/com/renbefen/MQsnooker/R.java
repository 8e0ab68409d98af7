package com.renbefen.MQsnooker;

public final class R {
    public static final class drawable {
        public static final int gdt_ic_back=0x7f010000;
        public static final int gdt_ic_browse=0x7f010001;
        public static final int gdt_ic_download=0x7f010002;
        public static final int gdt_ic_enter_fullscreen=0x7f010003;
        public static final int gdt_ic_exit_fullscreen=0x7f010004;
        public static final int gdt_ic_express_back_to_port=0x7f010005;
        public static final int gdt_ic_express_close=0x7f010006;
        public static final int gdt_ic_express_enter_fullscreen=0x7f010007;
        public static final int gdt_ic_express_pause=0x7f010008;
        public static final int gdt_ic_express_play=0x7f010009;
        public static final int gdt_ic_express_volume_off=0x7f01000a;
        public static final int gdt_ic_express_volume_on=0x7f01000b;
        public static final int gdt_ic_native_back=0x7f01000c;
        public static final int gdt_ic_native_download=0x7f01000d;
        public static final int gdt_ic_native_volume_off=0x7f01000e;
        public static final int gdt_ic_native_volume_on=0x7f01000f;
        public static final int gdt_ic_pause=0x7f010010;
        public static final int gdt_ic_play=0x7f010011;
        public static final int gdt_ic_progress_thumb_normal=0x7f010012;
        public static final int gdt_ic_replay=0x7f010013;
        public static final int gdt_ic_seekbar_background=0x7f010014;
        public static final int gdt_ic_seekbar_progress=0x7f010015;
        public static final int gdt_ic_volume_off=0x7f010016;
        public static final int gdt_ic_volume_on=0x7f010017;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int done=0x7f030001;
        public static final int go=0x7f030002;
        public static final int next=0x7f030003;
        public static final int search=0x7f030004;
        public static final int send=0x7f030005;
    }
    public static final class xml {
        public static final int gdt_file_path=0x7f040000;
    }
}
