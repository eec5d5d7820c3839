// Stand-in for flexbox's FlexWrap constants (only the one the app uses).
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
