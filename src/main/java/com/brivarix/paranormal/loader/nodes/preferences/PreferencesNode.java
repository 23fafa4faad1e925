/*
 * Acts as a loader node for a preferences tag: opening the tag only records the given parent and
 * returns this node, so nested tags attach here, and closing does nothing.
 */
package com.brivarix.paranormal.loader.nodes.preferences;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.loader.INode;

public class PreferencesNode implements INode {

	private INode parent;
	
	public class Options {

		private Boolean  isUpdatable;	
		private Object value;
	}

	@Override
	public INode getParentNode() {
		return parent;
	}

	@Override
	public INode openTag(XmlResourceParser parser, INode parentNode) {
		parent = parentNode;
		return this;
	}

	@Override
	public void closeTag() {
		
	}
	
}
