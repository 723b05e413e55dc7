/*
 * Holds shared string constants for the whole app: preference keys and file name, store link
 * parts, remote button key names, ad unit identifiers and Intent extra names.
 */
package com.lanvatro.projectorremote.utils

object Constants {
    /**
     * Boolean preference that SplashScreenActivity reads to choose between MainActivity and
     * MainFirstActivity.
     */
    const val SAVE_DATA = "save data"
    const val NUMBER_USER_USE_APP = "number user use icon changer"
    const val IS_RATE_APP = "rate app"

    /**
     * SharedPreferences file name that AppPreferences opens.
     */
    const val SHARED_PREFS_NAME = "lanvatro"
    const val EMAIL = "feedback@mail.example"
    /**
     * Package name of the Play Store app.
     */
    const val SET_PACKAGE = "com.android.vending"
    /**
     * Ends in a query parameter, so the caller appends an id to complete the link.
     */
    const val LINK_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id="
    /**
     * Ends in a query parameter, so the caller appends a search term.
     */
    const val LINK_SEARCH_GOOGLE_PLAY = "https://play.google.com/store/search?q="
    const val QUERY_APP = "pub:SampleStudio"

    //remote button keys
    const val MENU = "Menu"
    /**
     * Button key names written in one naming style.
     */
    const val MUTE = "Mute"
    const val NAVIGATE_UP = "Navigate_Up"
    const val NAVIGATE_DOWN = "Navigate_Down"
    const val NAVIGATE_LEFT = "Navigate_Left"
    const val NAVIGATE_RIGHT = "Navigate_Right"
    const val SELECT = "Select"
    const val VOLUME_UP = "Volume_Up"
    const val VOLUME_DOWN = "Volume_Down"
    const val POWER = "Power"
    const val OK = "OK"
    const val ENTER = "Enter"

    /**
     * A second set of button keys in different spellings, separate from the set above.
     */
    const val POWER_ON = "PowerOn"
    const val POWER_OFF = "PowerOff"
    const val MUTE_TOGGLE = "MUTE_TOGGLE"
    const val MENU_MAIN = "MENU_MAIN"

    //ads
    const val AD_UNIT_ID_NATIVE_ADS_HAVE_IMAGE = "<NATIVE_AD_UNIT_ID>"
    /**
     * Ad unit identifier strings, grouped by ad format.
     */
    const val AD_UNIT_ID_NATIVE_ADS_NO_IMAGE = "<NATIVE_AD_UNIT_ID>"
    const val AD_UNIT_ID_INTERSTITIAL_ADS = "<INTERSTITIAL_AD_UNIT_ID>"
    const val AD_UNIT_ID_OPEN_ADS = "<OPEN_AD_UNIT_ID>"

    //Intent extra names
    const val EXTRA_BRAND = "extra brand"

    /**
     * Keys for Intent extras. Sender and receiver must use the same constant, or the receiver
     * reads nothing.
     */
    const val EXTRA_BRAND_FRAGMENT = "extra brand fragment"

    const val EXTRA_BRAND_NAME_TO_EDIT = "extra brand name to edit"

    const val EXTRA_MODEL_NAME = "extra model name"

    const val EXTRA_MODEL_NAME_TO_EDIT = "extra model name to edit"

    const val EXTRA_MODEL_ORIGIN_EDIT_ACTIVITY = "extra model origin to edit activity"

    const val EXTRA_MODEL_NAME_TO_REMOTE_CONTROL_ACTIVITY = "extra model name to remote control activity"

    const val EXTRA_MODEL_ORIGIN_TO_REMOTE_CONTROL_ACTIVITY = "extra model origin to remote control activity"

    const val EXTRA_BRAND_TO_REMOTE_CONTROL_ACTIVITY = "extra brand to remote control activity"

    const val EXTRA_LIST_MODEL_BUTTON_FRAGMENT = "extra list model button fragment"

    //Intent string
    const val OPEN_ACTIVITY_FROM_REMOTE_CONTROL_ACTIVITY = "open activity from remote control activity"

}
