package com.elrinia.sfsparents.bean.analyze;

import com.elrinia.sfsparents.bean.nutrition.NStuffTypeBean;

/**
 * An ingredient category of the search grid: the same categories as the food tab's grid.
 */
public class AnalyzeStuffTypeBean extends NStuffTypeBean {
}
