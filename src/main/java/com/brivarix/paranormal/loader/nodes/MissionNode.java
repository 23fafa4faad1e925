package com.brivarix.paranormal.loader.nodes;

import com.brivarix.paranormal.loader.nodes.preferences.PreferencesNode;

/**
 * Node for a mission tag; like a preferences node, it only remembers its parent.
 */
public class MissionNode extends PreferencesNode {
}
