// Stand-in for flexbox's JustifyContent constants (only the one the app uses).
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
