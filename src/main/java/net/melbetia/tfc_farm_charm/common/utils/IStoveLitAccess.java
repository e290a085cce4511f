/*
 * Lets callers set a stove's lit state through one method that returns a boolean.
 */
package net.melbetia.tfc_farm_charm.common.utils;

public interface IStoveLitAccess {
    boolean setLit(boolean lit);
}
