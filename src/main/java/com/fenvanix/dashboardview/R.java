package com.fenvanix.dashboardview;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 2131034156;
        public static final int colorPrimary = 2131034157;
        public static final int colorPrimaryDark = 2131034158;

        public static final int insideBlue = 2131034170;

        public static final int outsideBlue = 2131034189;

        public static final int GREEN = 2131034112;
        public static final int PointerColor = 2131034113;
        public static final int RED = 2131034114;
        public static final int Yellow = 2131034115;
        public static final int series_not_end = 2131034206;
        public static final int sienna = 2131034208;
        public static final int silver = 2131034209;
        public static final int slateblue = 2131034211;
        public static final int slategray = 2131034212;
        public static final int slategrey = 2131034213;
        public static final int white = 2131034295;

        public static final int textColor = 2131034220;
        public static final int rightRight = 2131034198;
        public static final int insideCircle = 2131034171;
        public static final int leftRight = 2131034172;
        public static final int scale = 2131034201;
        public static final int shadow = 2131034207;
        public static final int skyblue = 2131034210;

    }


    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131099723;
        public static final int activity_vertical_margin = 2131099724;

    }


    public static final class string {
        private string() {
        }

        public static final int app_name = 2131492903;

    }


    public static final class styleable {
        private styleable() {
        }

        public static final int[] DashboardView = new int[]{android.R.attr.textSize, android.R.attr.text, R.attr.backgroundColor, R.attr.centerCircleColor, R.attr.endProgressColor,
                R.attr.maxNumber, R.attr.padding, R.attr.progressColor, R.attr.progressStrokeWidth, R.attr.startNumber, R.attr.startProgressColor, R.attr.textColor, R.attr.tikeStrArray, R.attr.tikeStrColor,
                R.attr.tikeStrSize, R.attr.unit};

        public static final int DashboardView_android_text = 1;
        public static final int DashboardView_android_textSize = 0;
        public static final int DashboardView_backgroundColor = 2;
        public static final int DashboardView_centerCircleColor = 3;
        public static final int DashboardView_endProgressColor = 4;
        public static final int DashboardView_maxNumber = 5;
        public static final int DashboardView_padding = 6;
        public static final int DashboardView_progressColor = 7;
        public static final int DashboardView_progressStrokeWidth = 8;
        public static final int DashboardView_startNumber = 9;
        public static final int DashboardView_startProgressColor = 10;
        public static final int DashboardView_textColor = 11;
        public static final int DashboardView_tikeStrArray = 12;
        public static final int DashboardView_tikeStrColor = 13;
        public static final int DashboardView_tikeStrSize = 14;
        public static final int DashboardView_unit = 15;

    }


    public static final class attr {
        private attr() {
        }

        public static final int backgroundColor = 2130903090;
        public static final int centerCircleColor = 2130903112;
        public static final int endProgressColor = 2130903171;
        public static final int maxNumber = 2130903281;
        public static final int padding = 2130903289;
        public static final int progressColor = 2130903303;
        public static final int progressStrokeWidth = 2130903304;
        public static final int startNumber = 2130903332;
        public static final int startProgressColor = 2130903333;
        public static final int textColor = 2130903406;
        public static final int tikeStrArray = 2130903417;
        public static final int tikeStrColor = 2130903418;
        public static final int tikeStrSize = 2130903419;
        public static final int unit = 2130903441;

    }


    public static final class array {
        private array() {
        }

        public static final int meter = 2130837504;

    }
}
