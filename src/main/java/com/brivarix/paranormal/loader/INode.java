/*
 * Handler for one XML tag: opened under a parent, then closed, then asked for that parent.
 */
package com.brivarix.paranormal.loader;

import android.content.res.XmlResourceParser;

public interface INode {

    INode openTag(XmlResourceParser pParser, INode pParentNode);

    void closeTag();

    INode getParentNode();

}
