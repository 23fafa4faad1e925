/*
 * Maps ten XML tag names to handler objects created once when the factory is built. getParser
 * returns that same instance for every tag of a name, so each handler is reused across tags and
 * loads. An unknown name gives null.
 */
package com.brivarix.paranormal.loader;

import com.brivarix.paranormal.loader.nodes.MissionNode;
import com.brivarix.paranormal.loader.nodes.SceneNode;
import com.brivarix.paranormal.loader.nodes.media.AtlasNode;
import com.brivarix.paranormal.loader.nodes.media.FontNode;
import com.brivarix.paranormal.loader.nodes.media.MediaNode;
import com.brivarix.paranormal.loader.nodes.media.MusicNode;
import com.brivarix.paranormal.loader.nodes.media.RegionNode;
import com.brivarix.paranormal.loader.nodes.media.SoundNode;
import com.brivarix.paranormal.loader.nodes.media.StrokeFontNode;
import com.brivarix.paranormal.loader.nodes.media.TiledRegionNode;

import java.util.HashMap;

public class NodeFactory {

    /**
     * Filled by an instance initializer in an anonymous HashMap subclass.
     */
    public HashMap<String, INode> parsers = new HashMap<String, INode>() {
        {
            put("media", new MediaNode());
            put("atlas", new AtlasNode());
            put("font", new FontNode());
            put("strokeFont", new StrokeFontNode());
            put("region", new RegionNode());
            put("tiledRegion", new TiledRegionNode());
            put("music", new MusicNode());
            put("sound", new SoundNode());
            put("mission", new MissionNode());
            put("scene", new SceneNode());
        }
    };

    public INode getParser(String nodeName) {
        return parsers.get(nodeName);
    }

}
