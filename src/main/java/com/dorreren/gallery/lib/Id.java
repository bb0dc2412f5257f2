/*
 * Maps view and menu item names to int resource ids for lookups such as finding a view by id or
 * matching a selected menu item. Each constant is a static final int, so javac inlines it into
 * callers, and any change needs those callers rebuilt. A value is only useful while it equals the
 * id of the same name in the packaged resource table. Otherwise a lookup finds nothing or finds
 * the wrong view.
 */
package com.dorreren.gallery.lib;

public final class Id {

        /**
         * Entries are ordered by name, not by value, so the numbers jump around. A new entry goes
         * in by name, and its number comes from the resource table, not from the neighbouring
         * lines.
         */
        public static final int btn1 = 2131361804;
        public static final int btn2 = 2131361805;
        public static final int btn3 = 2131361806;
        public static final int btnAddNewFolder = 2131361811;
        public static final int btnCancel = 2131361809;
        public static final int btnConfirm = 2131361808;
        public static final int btnDownload = 2131361801;
        public static final int btnNavUp = 2131361812;
        public static final int btnNext = 2131361798;
        public static final int btnPrevious = 2131361797;
        public static final int btnSetAsWall = 2131361803;
        public static final int btnShare = 2131361802;
        /**
         * Names mix camelCase and underscore styles. Callers refer to these exact spellings, so
         * renaming one means changing every reference too.
         */
        public static final int btn_dismiss = 2131361821;
        public static final int btn_dontshowagain = 2131361822;
        public static final int btn_exit = 2131361817;
        public static final int btn_retry = 2131361823;
        public static final int directoryInfo = 2131361810;
        public static final int directoryList = 2131361815;
        public static final int footer = 2131361807;
        public static final int gridview = 2131361793;
        public static final int image = 2131361818;
        public static final int imageView1 = 2131361816;
        public static final int item_clear_disc_cache = 2131361828;
        public static final int item_clear_memory_cache = 2131361827;
        public static final int layoutGrid = 2131361792;
        public static final int layoutPager = 2131361795;
        public static final int loading = 2131361819;
        public static final int lv1 = 2131361820;
        public static final int lvBanner = 2131361794;
        public static final int lvNext = 2131361800;
        public static final int lvPrev = 2131361799;
        public static final int m_about = 2131361831;
        public static final int m_contactdev = 2131361832;
        public static final int m_exit = 2131361833;
        public static final int m_moreapps = 2131361830;
        public static final int m_pref = 2131361826;
        public static final int m_rateapp = 2131361829;
        public static final int pager = 2131361796;
     
        
        public static final int toastLayout = 2131361824;
        public static final int toastLayoutTextView = 2131361825;
        public static final int txtvSelectedFolder = 2131361814;
        public static final int txtvSelectedFolderLabel = 2131361813;
}
