package com.simple.piexlempire;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int mapName=0x7f070000;
    }
    public static final class layout {
        public static final int edit=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int bgm1=0x7f040000;
        public static final int d1=0x7f040001;
        public static final int d10=0x7f040002;
        public static final int d11=0x7f040003;
        public static final int d12=0x7f040004;
        public static final int d2=0x7f040005;
        public static final int d3=0x7f040006;
        public static final int d4=0x7f040007;
        public static final int d5=0x7f040008;
        public static final int d6=0x7f040009;
        public static final int d7=0x7f04000a;
        public static final int d8=0x7f04000b;
        public static final int d9=0x7f04000c;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
