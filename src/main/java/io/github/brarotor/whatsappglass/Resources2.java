/*
 * Groups int resource identifiers by kind into nested drawable, mipmap and string holders, each
 * with a private constructor so no holder can be instantiated; callers read a field such as
 * Resources2.drawable.dev_avatar.
 */
package io.github.brarotor.whatsappglass;

public final class Resources2 {

    private Resources2() {
    }

    public static final class drawable {
        /**
         * These fields are public static but not final, so any code can reassign them, and later
         * reads see the new value.
         */
        public static int dev_avatar = 2130968576;
        public static int feed_avatar_1 = 2130968577;
        public static int feed_avatar_2 = 2130968578;
        public static int feed_avatar_3 = 2130968579;
        public static int feed_avatar_4 = 2130968580;
        public static int feed_photo_trip = 2130968581;
        public static int feed_video_beach = 2130968582;
        public static int feed_video_cafe = 2130968583;
        public static int ic_launcher_background = 2130968590;
        public static int ic_launcher_foreground = 2130968591;
        public static int whatsappglass_logo = 2130968605;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131296259;

        private string() {
        }
    }
}
