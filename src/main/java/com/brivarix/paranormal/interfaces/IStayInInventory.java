package com.brivarix.paranormal.interfaces;

/**
 * Некоторые вещи даже после применения остаются в инвентаре
 */
public interface IStayInInventory {
}
