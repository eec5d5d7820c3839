// Stand-in for XPopup's popup options: what XPopup.Builder hands to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {

    /** Let the popup's window resize when the soft keyboard opens. */
    public boolean moveUpToKeyboard = true;
    /** Focus the popup's first EditText and open the soft keyboard on show. */
    public boolean autoOpenSoftInput = false;
    /** The view an attached popup sits next to. */
    public View atView;
}
