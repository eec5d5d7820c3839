// Stand-in for flexbox's FlexDirection constants (only the one the app uses).
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
