// Stand-in for Cloth Config's settings type.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
