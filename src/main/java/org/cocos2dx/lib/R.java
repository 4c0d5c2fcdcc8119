package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public static final int done = 2131755065;
        public static final int go = 2131755071;
        public static final int next = 2131755128;
        public static final int search = 2131755150;
        public static final int send = 2131755152;

        private string() {}
    }
}
