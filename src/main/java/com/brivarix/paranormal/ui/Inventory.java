/*
 * Shows the player's items as a bar sprite that slides out a 2-by-8 grid of item sprites, and lets
 * the player select, inspect or combine items by touch. The cells array mirrors the grid: each
 * slot holds the entity attached to itemsContainer at that position, while LogicHelper keeps the
 * list that initializeInventory rebuilds from. A tap on the bar toggles the grid. Touches on the
 * grid drive a drag gesture whose finger-up either merges two items through MergeManager or
 * selects one, storing its class in selectedItem and showing a copy on the bar as a preview.
 * onAttached must run before the other methods, since it creates itemsContainer.
 */
package com.brivarix.paranormal.ui;

import com.brivarix.paranormal.GameRegistry;
import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.helpers.ResourcesHelper;
import com.brivarix.paranormal.interfaces.IProvideInfo;
import com.brivarix.paranormal.interfaces.IStayInInventory;
import com.brivarix.paranormal.managers.MergeManager;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.ObjectsFactory;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

public class Inventory extends Sprite {

    /**
     * Grid geometry in pixels local to itemsContainer: cell (posX, posY) has its top-left corner
     * at posX * CELL_WIDTH + PADDING_LEFT, posY * CELL_HEIGHT + PADDING_TOP.
     */
    private static final int CELL_HEIGHT = 76;
    private static final int CELL_WIDTH = 77;
    private static final int PADDING_TOP = 8;
    private static final int PADDING_LEFT = 5;
    /**
     * Class of the chosen item, returned by getSelectedItem; null when nothing is chosen.
     */
    private Class selectedItem;
    /**
     * Copy of the selected item drawn on the bar at (8, 8); it is replaced on each selection and
     * detached when items are merged or removed.
     */
    private Sprite selectedItemPreview;
    private Sprite itemsContainer;
    /**
     * Becomes true only when the show animation finishes and false when the hide animation
     * finishes, so hideInventory does nothing while the grid is closed or still opening.
     */
    private boolean isItemsContainerVisible = false;

    /**
     * Sixteen slots in row-major order at index posY * 8 + posX, each holding the item entity
     * placed there or null. pushToInventory skips a class that is already present, so it never
     * adds a second entity of the same class.
     */
    private Object[] cells = new Object[]{null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null
    };


    public Inventory(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public void onAttached() {
        // Raises the bar above HUD children that have a lower Z index.
        setZIndex(100);

        // The grid panel, whose touch handler implements the drag gesture. It starts at local y
        // 200, the same position that hideInventory slides it back to.
        itemsContainer = new Sprite(80, 200, ResourcesManager.getInstance().getRegion("uiInventoryItems"),
                GameRegistry.getInstance().getEngine().getVertexBufferObjectManager()) {

            // offsetX and offsetY keep the finger's distance from the item's corner so the item
            // does not jump under the finger; sX and sY hold where the item started so it can be
            // put back on release.
            private float offsetX, offsetY, sX, sY;
            // Item pressed in the current gesture, or null when the press missed every item.
            private Sprite selectedInventoryItem;
            // Time and item of the last plain tap, used to detect a second tap on it within 500 ms.
            private Long lastClickTime = 0L;
            private Sprite lastClickedItem;

            // Returns the first child, in child order, whose area contains the given scene point,
            // or null if none does.
            private Sprite getInventoryItem(float x, float y){

                for (int i = 0; i < getChildCount(); i++) {
                    Sprite childByIndex = (Sprite) this.getChildByIndex(i);
                    if (childByIndex.contains(x, y)) return childByIndex;
                }
                return null;

            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {

                    // contains() tests scene coordinates, so the local touch point is converted
                    // first.
                    float[] coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
                    selectedInventoryItem = getInventoryItem(coordinates[0], coordinates[1]);

                    if (selectedInventoryItem != null){
                        sX = selectedInventoryItem.getX();
                        sY = selectedInventoryItem.getY();
                        offsetX = pTouchAreaLocalX - sX;
                        offsetY = pTouchAreaLocalY - sY;
                        // Z index 200 plus sortChildren draws the dragged item above its
                        // neighbours and moves it to the end of the child list.
                        selectedInventoryItem.setZIndex(200);
                        sortChildren();
                    }

                    // Every press clears the current selection; only a release that selects an
                    // item sets it again.
                    selectedItem = null;
                }

                if (pSceneTouchEvent.isActionMove() && selectedInventoryItem != null) {
                    // The touch point and the item positions are both local to the panel, so
                    // subtracting the offset keeps the grab point under the finger.
                    selectedInventoryItem.setPosition(pTouchAreaLocalX - offsetX, pTouchAreaLocalY - offsetY);
                }

                if (pSceneTouchEvent.isActionUp()) {

                    float[] coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
                    // This lookup runs before the dragged item is moved back. Because the press
                    // sorted the dragged item to the end of the child list, an item lying
                    // underneath it is found first.
                    Sprite secondSelected = getInventoryItem(coordinates[0], coordinates[1]);

                    if (selectedInventoryItem != null) {

                        // Every release returns the item to its cell; a merge then detaches it if
                        // it is consumed.
                        selectedInventoryItem.setPosition(sX, sY);


                        // A drop on a different item tries a merge; a drop on empty space or on
                        // the item itself counts as a tap.
                        if (secondSelected != null && secondSelected != selectedInventoryItem) {
                            // mergeObjects returns the class of the combined item, or null when
                            // the pair does not combine.
                            Class newObj = MergeManager.getInstance().mergeObjects(selectedInventoryItem.getClass(), secondSelected.getClass());
                            if (newObj != null) {

                                // Items marked IStayInInventory survive a merge; any other item is
                                // removed from LogicHelper's list, from its slot and from the
                                // panel.
                                if (!(selectedInventoryItem instanceof IStayInInventory)) {
                                    LogicHelper.getInstance().removeFromInventory(selectedInventoryItem.getClass());
                                    for (int i = 0; i < cells.length; i++) {
                                        if (cells[i] == selectedInventoryItem) {
                                            cells[i] = null;
                                            selectedInventoryItem.detachSelf();
                                        }
                                    }
                                }
                                if (!(secondSelected instanceof IStayInInventory)) {
                                    LogicHelper.getInstance().removeFromInventory(secondSelected.getClass());
                                    for (int i = 0; i < cells.length; i++) {
                                        if (cells[i] == secondSelected) {
                                            cells[i] = null;
                                            secondSelected.detachSelf();
                                        }
                                    }
                                }

                                // This merge result sets the story flag and removes any crumpled
                                // paper already held. pushToInventory skips classes that are
                                // already present, so without the removal the new sheet would not
                                // be added.
                                if (newObj == CrumpledPaper.class) {
                                    LogicHelper.getInstance().setIsMainCrumPaper3Taken(true);
                                    UserInterface.removeFromInventory(CrumpledPaper.class);
                                }


                                // The result goes to the grid and to LogicHelper's list. Because
                                // this is not an internal call, a result that provides info opens
                                // its info scene. The old preview is dropped because the press
                                // cleared selectedItem.
                                pushToInventory(newObj);
                                LogicHelper.getInstance().pushToInventory(newObj);
                                if (selectedItemPreview != null) selectedItemPreview.detachSelf();

                            } else {

                                ResourcesManager.getInstance().getSound("inventoryError").play();
                                UserInterface.showMessage(ResourcesHelper.getMessage(R.string.inventory_msg1));
                            }
                        } else {

                            // A second tap on the same item within 500 ms opens that item's info
                            // scene as a HUD child scene and selects it without the select sound;
                            // items without IProvideInfo always take the plain path. Example: taps
                            // at 1000 and 1400 ms give 400 < 500 and open the info; a later tap at
                            // 1600 ms gives 600 and only selects the item again, restarting the
                            // timer.
                            if (System.currentTimeMillis() - lastClickTime < 500 && selectedInventoryItem == lastClickedItem
                                    && selectedInventoryItem instanceof IProvideInfo) {
                                GameRegistry.getInstance().getEngine().getCamera().getHUD().setChildScene(((IProvideInfo) selectedInventoryItem).getInfo(), false, true, true);
                                selectedItem = selectedInventoryItem.getClass();
                                onItemSelect();
                                selectedInventoryItem = null;
                                return true;
                            } else {
                                lastClickTime = System.currentTimeMillis();
                                lastClickedItem = selectedInventoryItem;
                            }

                            ResourcesManager.getInstance().getSound("inventorySelect").play();
                            selectedItem = selectedInventoryItem.getClass();
                            onItemSelect();
                        }
                        selectedInventoryItem.setZIndex(0);
                        // The gesture is over: a later one that does not press an item moves
                        // or drops none.
                        selectedInventoryItem = null;

                    }
                }

                return true;
            }
        };

        // The panel stays hidden until the first showInventory, whose listener makes it visible
        // when the slide starts.
        itemsContainer.setVisible(false);

        // The panel is registered with the camera's HUD so it receives touches even though it is a
        // child of the bar.
        GameRegistry.getInstance().getEngine().getCamera().getHUD().registerTouchArea(itemsContainer);
        this.attachChild(itemsContainer);
    }

    /**
     * Replaces the preview by disposing and detaching the old one, then creating a fresh instance
     * of selectedItem's class through ObjectsFactory at (8, 8) on the bar.
     */
    private void onItemSelect(){

        if (selectedItemPreview != null) {
            if (!selectedItemPreview.isDisposed()) selectedItemPreview.dispose();
            selectedItemPreview.detachSelf();
        }

        selectedItemPreview = ObjectsFactory.getInstance().createObjectInstance(selectedItem, 8, 8);

        this.attachChild(selectedItemPreview);
    }


    /**
     * Clearing modifiers first makes the new slide start from the panel's current y.
     */
    private void toggleItemsList(){
        itemsContainer.clearEntityModifiers();
        if (itemsContainer.isVisible()) {
            hideInventory();
        } else {
            showInventory();
        }
    }


    public void setActiveItem(Class item) {
        selectedItem = item;
        onItemSelect();
    }

    /**
     * Hides the ad banner and slides the panel over 0.3 s from its current y to local y -80.
     */
    public void showInventory() {

        UserInterface.hideAd();

        itemsContainer.registerEntityModifier(new MoveYModifier(0.3f, itemsContainer.getY(), -80, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                itemsContainer.setVisible(true);
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                isItemsContainerVisible = true;
            }
        }));
    }

    /**
     * Slides the panel back to local y 200 over 0.3 s, then hides it and shows the ad again.
     */
    public void hideInventory() {
        if (isItemsContainerVisible) {

            itemsContainer.registerEntityModifier(new MoveYModifier(0.3f, itemsContainer.getY(), 200, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    UserInterface.showAd();
                    itemsContainer.setVisible(false);
                    isItemsContainerVisible = false;
                }
            }));
        }
    }


    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Only a finger-up toggles, and only while no slide is running, so one tap gives one
        // toggle and taps during the 0.3 s animation are ignored.
        if (pSceneTouchEvent.isActionUp() && itemsContainer.getEntityModifierCount() == 0) {
            toggleItemsList();
        }
        return true;
    }


    /**
     * Removes every slot holding an instance of exactly cls (subclasses do not match), detaches
     * it, updates LogicHelper and drops the preview. The selection is cleared even when no slot
     * matched.
     */
    public void removeFromInventory(Class cls) {
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] != null && cells[i].getClass() == cls) {
                IEntity object = (IEntity) cells[i];
                cells[i] = null;
                object.detachSelf();

                LogicHelper.getInstance().removeFromInventory(cls);
                if (selectedItemPreview != null) selectedItemPreview.detachSelf();

            }
        }
        selectedItem = null;
    }

    /**
     * Reloads any panel item texture that is not loaded to hardware, and reports each texture to
     * ResourcesManager as used.
     */
    public void updateInventory() {
        for (int i = 0; i < itemsContainer.getChildCount(); i++) {
            if (!(((Sprite) itemsContainer.getChildByIndex(i)).getTextureRegion().getTexture().isLoadedToHardware())) {
                ((Sprite) itemsContainer.getChildByIndex(i)).getTextureRegion().getTexture().load();
            }
            ResourcesManager.getInstance().pushToUsedTextures(((Sprite) itemsContainer.getChildByIndex(i)).getTextureRegion().getTexture());
        }
    }

    public void pushToInventory(Class cls) {
        pushToInventory(cls, false);
    }

    /**
     * Adds one item of class cls to the first free slot, scanning row by row. Example: with slots
     * 0 to 9 taken, slot 10 gives posY 1 and posX 2, so the item sits at (2*77+5, 1*76+8) = (159,
     * 84). A class already present or a full grid adds nothing. internalCall true suppresses the
     * info scene. Any exception is logged through Debug.e and the method returns.
     */
    public void pushToInventory(Class cls, Boolean internalCall) {
        try {

            for (int i = 0; i < cells.length; i++) {
                if (cells[i] != null && cells[i].getClass() == cls) return;
            }

            for (int posY = 0; posY < 2; posY++) {
                for (int posX = 0; posX < 8; posX++) {
                    if (cells[posY * 8 + posX] == null) {
                        IEntity object = ObjectsFactory.getInstance().createObjectInstance(cls, posX * CELL_WIDTH + PADDING_LEFT, posY * CELL_HEIGHT + PADDING_TOP);
                        cells[posY * 8 + posX] = object;
                        itemsContainer.attachChild(object);
                        if (object instanceof IProvideInfo && !internalCall)
                            GameRegistry.getInstance().getEngine().getCamera().getHUD().setChildScene(((IProvideInfo) object).getInfo());

                        return;
                    }
                }
            }
        } catch (Exception e) {
            Debug.e(e);
        }

    }

    public Class getSelectedItem() {
        return selectedItem;
    }

    /**
     * Empties the panel, disposes the preview, and clears the selection and all slots;
     * LogicHelper's list is left unchanged.
     */
    public void cleanupInventory(){
        itemsContainer.detachChildren();
        if (selectedItemPreview != null){
            if (!selectedItemPreview.isDisposed()) selectedItemPreview.dispose();
            selectedItemPreview.detachSelf();
        }

        selectedItem = null;

        for (int i = 0; i < cells.length; i++) {
            cells[i] = null;
        }

    }

    /**
     * Rebuilds the grid from LogicHelper's list in list order, as internal calls so no info scenes
     * pop up. If fetchInventory throws ClassNotFoundException, the trace is printed and the grid
     * stays empty.
     */
    public void initializeInventory(){

        cleanupInventory();

        try {
            ArrayList<Class> inventoryItems = LogicHelper.getInstance().fetchInventory();
            for (Class item : inventoryItems) {
                pushToInventory(item, true);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

}
