/*
 * Builds objects from an XML resource by walking it with a pull parser and handing each tag to the
 * INode that NodeFactory maps to its name. Start tags open their handler under the current parent
 * and push it. End tags pop the handler, close it and step back to its parent, so the stack
 * mirrors the tag nesting. The node closed last is returned, which is the root in a well-formed
 * file. Any exception is logged and ends the walk.
 */
package com.brivarix.paranormal.loader;

import android.content.res.XmlResourceParser;

import com.brivarix.paranormal.GameRegistry;

import java.util.Stack;

import org.andengine.util.debug.Debug;

/**
 * Загружает объекты из XML-шаблонов
 */
public class Loader {

    public static Loader instance;
    private NodeFactory nodeFactory = new NodeFactory();

    private Loader() {
    }

    public static Loader getInstance() {
        if (instance == null) {
            instance = new Loader();
        }
        return instance;
    }

    /*
     * Возвращает корневой объект
     */
    public synchronized INode load(Integer resourceId) {
        INode rootParser = null;
        INode parentNode = null;
        Stack<INode> parsers = new Stack<INode>();
        XmlResourceParser parser = GameRegistry.getInstance().getActivity().getResources().getXml(resourceId);
        try {
            while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                // Events without a name, such as text, are skipped.
                if (parser.getName() != null) {
                    switch (parser.getEventType()) {
                        case XmlResourceParser.START_TAG:
                            // A tag with no handler gives null here, and the resulting
                            // NullPointerException ends the load through the catch.
                            INode currentParser = nodeFactory.getParser(parser.getName());
                            currentParser.openTag(parser, parentNode);
                            parsers.push(currentParser);
                            parentNode = currentParser;
                            break;
                        case XmlResourceParser.END_TAG:
                            currentParser = parsers.pop();
                            currentParser.closeTag();
                            parentNode = currentParser.getParentNode();
                            rootParser = currentParser;
                            break;
                    }
                }
                parser.next();
            }
        } catch (Exception e) {
            Debug.e(e);
        } finally {
            parser.close();
        }
        return rootParser;
    }

}
