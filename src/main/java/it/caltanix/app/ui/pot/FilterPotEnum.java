/*
 * Lists the pot attributes a filter can key on, from outer and internal dimensions to weight,
 * liters, color and material.
 */
package it.caltanix.app.ui.pot;

public enum FilterPotEnum {
    DIAMETER,
    APERTURE_DIAMETER,
    BOTTOM_DIAMETER,
    HEIGHT,
    WIDTH,
    DEEP,
    WEIGHT,
    INTERNAL_APERTURE_DIAMETER,
    INTERNAL_BOTTOM_DIAMETER,
    INTERNAL_WIDTH,
    INTERNAL_DEEP,
    INTERNAL_HEIGHT,
    LITERS,
    COLOR,
    COLOR_HEX,
    MATERIAL
}
