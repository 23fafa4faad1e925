package com.brivarix.paranormal.loader.nodes.media;

import com.brivarix.paranormal.loader.nodes.preferences.PreferencesNode;

/**
 * Root tag of a resource list; like a preferences node, it only remembers its parent. The other
 * media nodes build on it to keep theirs.
 */
public class MediaNode extends PreferencesNode {
}
