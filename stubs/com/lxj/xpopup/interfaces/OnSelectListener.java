// Stand-in for XPopup's OnSelectListener: told which row of a list popup was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
