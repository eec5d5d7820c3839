package com.elrinia.sfsparents.adapter;

/**
 * Collected news, in the news list's rows.
 */
public class ConsultationAdapter extends NewsAdapter {
}
