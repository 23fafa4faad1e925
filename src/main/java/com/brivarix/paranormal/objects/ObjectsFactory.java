package com.brivarix.paranormal.objects;

public class ObjectsFactory {

    private static ObjectsFactory instance;

    private ObjectsFactory() {
    }

    public static ObjectsFactory getInstance() {
        if (instance == null) {
            instance = new ObjectsFactory();
        }
        return instance;
    }

    /**
     * Builds a new instance of an item class through its (float, float) constructor, so every
     * inventory cell and preview gets its own sprite.
     */
    public BaseObject createObjectInstance(Class cls, float pX, float pY) {
        try {
            return (BaseObject) cls.getConstructor(float.class, float.class).newInstance(pX, pY);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create inventory item " + cls.getName(), e);
        }
    }
}
