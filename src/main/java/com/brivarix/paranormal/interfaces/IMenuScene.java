/*
 * Empty interface; implementing it adds nothing but the type itself.
 */
package com.brivarix.paranormal.interfaces;

public interface IMenuScene {
}
