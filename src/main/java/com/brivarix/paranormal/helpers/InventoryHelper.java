/*
 * Turns item pickups into inventory updates. pushToInventory plays the pickup sound, shows the
 * item in UserInterface and records it through LogicHelper, in that order. The battery and mirror
 * handlers choose which class to push from LogicHelper state. They also take the earlier stage
 * item out of the UI, so the combined item replaces it.
 */
package com.brivarix.paranormal.helpers;

import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.objects.inventory.Batteries;
import com.brivarix.paranormal.objects.inventory.Battery1;
import com.brivarix.paranormal.objects.inventory.Mirror1;
import com.brivarix.paranormal.objects.inventory.Mirror2;
import com.brivarix.paranormal.objects.inventory.Mirror3;
import com.brivarix.paranormal.objects.inventory.Mirror4;
import com.brivarix.paranormal.objects.inventory.Mirror5;
import com.brivarix.paranormal.objects.inventory.Mirror6;
import com.brivarix.paranormal.ui.UserInterface;

public class InventoryHelper {

    public static void pushToInventory(Class cls) {
        ResourcesManager.getInstance().getSound("pushToInventory").play();
        UserInterface.pushToInventory(cls);
        LogicHelper.getInstance().pushToInventory(cls);
    }

    /**
     * Поднятие батареек
     */
    public static void HandleBatteriesPick() {
        int currentCountOfBatteries = 0;
        if (LogicHelper.getInstance().getIsWcBatteryTaken()) {
            currentCountOfBatteries = currentCountOfBatteries + 1;
        }
        if (LogicHelper.getInstance().getIsHallwayBatteryTaken()) {
            currentCountOfBatteries = currentCountOfBatteries + 1;
        }
        // Only when both flags are set (count 2) does Battery1 leave the UI and Batteries get
        // pushed. With one or no flag set, Battery1 is pushed.
        if (currentCountOfBatteries > 1) {
            UserInterface.removeFromInventory(Battery1.class);
            pushToInventory(Batteries.class);
        } else {
            pushToInventory(Battery1.class);
        }
    }

    /**
     * Поднятие кусочков зеркала
     */
    public static void HandleMirrorBitsPick() {
        int numOfMirrorBitsTaken = LogicHelper.getInstance().getNumOfMirrorBitsTaken();
        // The counter picks the next stage: at 2, Mirror3 is pushed, Mirror2 is removed from the
        // UI and the counter becomes 3. Stage 0 has no earlier piece to remove.
        switch (numOfMirrorBitsTaken)
        {
            case 0:
                pushToInventory(Mirror1.class);
                LogicHelper.getInstance().setNumOfMirrorBitsTaken(numOfMirrorBitsTaken + 1);
                break;
            case 1:
                pushToInventory(Mirror2.class);
                UserInterface.removeFromInventory(Mirror1.class);
                LogicHelper.getInstance().setNumOfMirrorBitsTaken(numOfMirrorBitsTaken + 1);
                break;
            case 2:
                pushToInventory(Mirror3.class);
                UserInterface.removeFromInventory(Mirror2.class);
                LogicHelper.getInstance().setNumOfMirrorBitsTaken(numOfMirrorBitsTaken + 1);
                break;
            case 3:
                pushToInventory(Mirror4.class);
                UserInterface.removeFromInventory(Mirror3.class);
                LogicHelper.getInstance().setNumOfMirrorBitsTaken(numOfMirrorBitsTaken + 1);
                break;
            case 4:
                pushToInventory(Mirror5.class);
                UserInterface.removeFromInventory(Mirror4.class);
                LogicHelper.getInstance().setNumOfMirrorBitsTaken(numOfMirrorBitsTaken + 1);
                break;
            // This is the last stage. With no default case, a count of 6 or more makes the call do
            // nothing, counter included.
            case 5:
                pushToInventory(Mirror6.class);
                UserInterface.removeFromInventory(Mirror5.class);
                LogicHelper.getInstance().setNumOfMirrorBitsTaken(numOfMirrorBitsTaken + 1);
                break;
        }
    }
}
