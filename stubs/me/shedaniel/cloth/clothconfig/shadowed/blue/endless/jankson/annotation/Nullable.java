// Stand-in for Cloth Config's shadowed Jankson annotation.
package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.annotation;

public @interface Nullable {
}
