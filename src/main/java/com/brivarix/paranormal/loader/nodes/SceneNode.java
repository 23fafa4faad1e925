package com.brivarix.paranormal.loader.nodes;

import com.brivarix.paranormal.loader.nodes.preferences.PreferencesNode;

/**
 * Node for a scene tag; like a preferences node, it only remembers its parent.
 */
public class SceneNode extends PreferencesNode {
}
