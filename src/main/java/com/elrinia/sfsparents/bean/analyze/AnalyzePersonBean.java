package com.elrinia.sfsparents.bean.analyze;

/**
 * The person whose nutrition is assessed, cached for the analyze screens.
 */
public class AnalyzePersonBean {
}
