package com.elrinia.sfsparents.bean;

/**
 * A unit a material can be measured in; only the material's list type names it.
 */
public class RelationUnitBean {
}
