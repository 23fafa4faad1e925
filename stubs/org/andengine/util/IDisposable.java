// Stand-in for the game engine, for running the game under Robolectric.
package org.andengine.util;

/**
 * Something that can be disposed once.
 */
public interface IDisposable {
    void dispose();

    boolean isDisposed();
}
