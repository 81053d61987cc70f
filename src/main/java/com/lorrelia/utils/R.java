package com.lorrelia.utils;

public final class R {

    private R() {
    }

    public static final class id{
         public static final int view_tree_lifecycle_owner = 2131299328;
        public static final  int clickInterval = 2131296702;
        public static final int clickLastTime = 2131296703;
        public static final int clickRunnable = 2131296704;
        public static final  int etStateFlow = 2131296861;

        private id() {
        }
    }
}
