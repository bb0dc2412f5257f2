/*
 * Gives string resource names as int constants that code passes to resource lookups such as
 * getString, so no text is stored here, only ids. The fields are static final, so javac copies
 * each value into the classes that read it. Editing a value has no effect on those classes until
 * they are rebuilt. A lookup returns the intended text only while the value equals the id of that
 * name in the compiled resource table.
 */
package com.dorreren.gallery.lib;

public final class Strings {

        /**
         * Entries are sorted by name, not by value. A new entry goes in by name, and its number
         * must come from the resource table.
         */
        public static final int about = 2131165218;
        public static final int adj_btnshare = 2131165235;
        public static final int always_prefer_wifi = 2131165230;
        public static final int app_fullscreen = 2131165224;
        public static final int app_name = 2131165185;
        /**
         * This long name is the key itself and must be kept exactly as written, because callers
         * reference it by this spelling.
         */
        public static final int application_background_is_set_to_semi_transparent_color_picker_will_be_added_in_the_feature = 2131165225;
        public static final int appearance = 2131165222;
        public static final int cancel_label = 2131165191;
        public static final int change_appearance_settings = 2131165221;
        public static final int confirm_label = 2131165192;
        public static final int conserves_data_usage = 2131165229;
        public static final int contact_developer = 2131165219;
        public static final int create_folder_error = 2131165199;
        public static final int create_folder_error_already_exists = 2131165198;
        public static final int create_folder_error_no_write_access = 2131165197;
        public static final int create_folder_label = 2131165194;
        public static final int create_folder_msg = 2131165195;
        public static final int create_folder_success = 2131165196;
        public static final int descr_image = 2131165206;
        public static final int directory_selected_label = 2131165184;
        public static final int dismiss = 2131165188;
        public static final int dontshowmeagain = 2131165189;
        public static final int download_folder = 2131165233;
        public static final int enable_this_so_as_the_application_will_extend_to_the_whole_display = 2131165223;
        public static final int enable_this_so_as_the_application_works_when_roaming_connection_is_active_ = 2131165231;
        /**
         * The names err1 and err2 are used as they stand, so renaming them breaks every reference.
         */
        public static final int err1 = 2131165207;
        public static final int err2 = 2131165208;
        public static final int exit = 2131165187;
        public static final int hi = 2131165186;
        public static final int instructions = 2131165209;
        public static final int instructions2 = 2131165210;
        public static final int label_activity_examples = 2131165201;
        public static final int menu_item_clear_disc_cache = 2131165205;
        public static final int menu_item_clear_memory_cache = 2131165204;
        public static final int menu_item_pause_on_fling = 2131165203;
        public static final int menu_item_pause_on_scroll = 2131165202;
        public static final int more_apps = 2131165217;
        public static final int nointernet = 2131165211;
        public static final int nointernet2 = 2131165212;
        public static final int please_set_the_the_download_folder = 2131165234;
        public static final int prefer_roaming = 2131165232;
        public static final int preferences = 2131165220;
     
        public static final int rate_app = 2131165216;
        public static final int retry = 2131165190;
        public static final int selected_folder_label = 2131165193;
   
        /**
         * These three settings entries sit apart from the preference strings above them only
         * because the list is sorted alphabetically.
         */
        public static final int settings_bg_color_confirm = 2131165215;
        public static final int settings_bg_color_dialog = 2131165213;
        public static final int settings_default_color_confirm = 2131165214;
      
        public static final int show_intro_page_on_start = 2131165228;
        public static final int show_the_how_gestures_when_app_starts = 2131165227;
        public static final int transparent_background = 2131165226;
        public static final int up_label = 2131165200;
}
