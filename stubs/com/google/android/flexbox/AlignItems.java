// Stand-in for flexbox's AlignItems constants (only the one the app uses).
package com.google.android.flexbox;

public interface AlignItems {
    int STRETCH = 4;
}
