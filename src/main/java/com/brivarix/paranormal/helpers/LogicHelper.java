/*
 * Game progress is kept as named values in a store reached through DBHelper, and this class is the
 * single access point for it. Each private String field is a storage key whose text matches the
 * field name. Paired getter and setter methods read or write one key: on/off puzzle and item flags
 * through getBool and setBool, two counters through getInt and setInt, and the last scene through
 * getText and setText. The class also keeps the player's inventory as a list of class names,
 * rebuilds Class objects from it, and exposes calls to wipe saved progress or mark that it exists.
 * A single shared instance, created on first use, holds the DBHelper reference that every method
 * goes through.
 */
package com.brivarix.paranormal.helpers;

import com.brivarix.paranormal.GameRegistry;

import java.util.ArrayList;

/**
 * Lazily created singleton that wraps DBHelper. It holds no game state itself: every read goes to
 * the store, so two callers reading the same flag see whatever was last written under that key.
 */
public class LogicHelper {
    /**
     * Shared instance, created by the first getInstance call and then returned to every later
     * caller.
     */
    private static LogicHelper instance;

    // BATHROOM TOP
    private String wcBoilerPlugged = "wcBoilerPlugged";
    /**
     * Unlike the flags around it, this key holds an integer counter, read with getInt and written
     * with setInt. getIsWcGlassCrakedDown derives its answer from this counter instead of keeping
     * a flag of its own.
     */
    private String wcGlassCrackCount = "wcGlassCrackCount";
    /**
     * The literal text of each key is what the store is looked up by, not the field name. Changing
     * a literal makes its getter read a different key, so progress already saved under the old
     * text is no longer found and the getter returns its default.
     */
    private String wcPlugWasTaken = "wcPlugWasTaken";
    private String wcPlugWasUsed = "wcPlugWasUsed";
    private String wcWashHandStandUsed = "wcWashHandStandUsed";
    private String wcOldMirrorTaken = "wcOldMirrorTaken";
    private String wcOldBallTaken = "wcOldBallTaken";
    private String wcOldBarrelEmpty = "wcOldBarrelEmpty";
    private String wcOldValveUsed = "wcOldValveUsed";
    private String wcOldWashHandStandUsed = "wcOldWashHandStandUsed";
    private String wcOldPlugWasUsed = "wcOldPlugWasUsed";
    private String wcOldFishWasUsed = "wcOldFishWasUsed";
    private String wcMirrorPuzzleReady = "wcMirrorPuzzleReady";
    private String wcConsoleOpened = "wcConsoleOpened";
    private String wcLetterFTaken = "wcLetterFTaken";
    private String wcBatteryTaken = "wcBatteryTaken";

    // Piano room
    private String pianoPuzzleSolved = "pianoPuzzleSolved";
    /**
     * Piano-room flags. Each key is read with false as the default, so a fresh game reports every
     * step here as not done until a setter writes true.
     */
    private String pianoNewspaperTaken = "pianoNewspaperTaken";
    private String pianoKeyPaperUsed = "pianoKeyPaperUsed";
    private String pianoMelodyPlayed = "pianoMelodyPlayed";
    private String pianoBoxOpened = "pianoBoxOpened";
    private String pianoAquariumOpened = "pianoAquariumOpened";
    private String pianoGoldKeyTaken = "pianoGoldKeyTaken";
    private String pianoPliersTaken = "pianoPliersTaken";
    private String pianoVideoCassetteTaken = "pianoVideoCassetteTaken";
    private String pianoAkumTaken = "pianoAkumTaken";
    private String pianoClipTaken = "pianoClipTaken";
    private String pianoLetterGTaken = "pianoLetterGTaken";

    // Camera room
    private String podvalAxeTaken = "podvalAxeTaken";
    /**
     * Keys for the room the source comment calls the camera room, prefixed "podval" in the code.
     * They are kept apart from the "oldPodval" keys further down, which are a separate set of
     * flags.
     */
    private String podvalChargerTaken = "podvalChargerTaken";
    private String podvalStickTaken = "podvalStickTaken";
    private String podvalCamPoweredUsed = "podvalCamPoweredUsed";

    // Bedroom
    private String bedCounterpaneMoved = "bedCounterpaneMoved";
    /**
     * Bedroom flags. The key names record separate events, for example the box opened and the box
     * crashed, and nothing in this class ties one flag's value to another's.
     */
    private String bedDoorOpened = "bedDoorOpened";
    private String bedCameraTaken = "bedCameraTaken";
    private String bedBoxOpened = "bedBoxOpened";
    private String bedLockUnlocked = "bedLockUnlocked";
    private String bedBoxCrashed = "bedBoxCrashed";
    private String bedNetTaken = "bedNetTaken";
    private String bedLetterDTaken = "bedLetterDTaken";
    private String bedPhotoTaken = "bedPhotoTaken";
    private String bedKnifeUsed = "bedKnifeUsed";
    private String bedGoldKeyUsed = "bedGoldKeyUsed";

    // Main room
    private String mainSafeShown = "mainSafeShown";
    /**
     * Main-room flags. The three crumpled-paper items use three separate keys numbered 1 to 3
     * rather than one counter, so each can be set or cleared on its own.
     */
    private String mainSafeOpened = "mainSafeOpened";
    private String mainBookOpened = "mainBookOpened";
    private String mainTVRemoteTaken = "mainTVRemoteTaken";
    private String mainTVRemoteUsed = "mainTVRemoteUsed";
    private String mainOuijaPlankUsed = "mainOuijaPlankUsed";
    private String mainOldPhotoUsed = "mainOldPhotoUsed";
    private String mainCassetteUsed = "mainCassetteUsed";
    private String mainOuijaPlankTaken = "mainOuijaPlankTaken";
    private String mainCrumPaper1Taken = "mainCrumPaper1Taken";
    private String mainCrumPaper2Taken = "mainCrumPaper2Taken";
    private String mainCrumPaper3Taken = "mainCrumPaper3Taken";

    // Kitchen
    private String kitchenLetterAUsed = "kitchenLetterAUsed";
    /**
     * Kitchen flags. The four letter keys (A, D, G, F) are separate booleans; any check that all
     * four have been used has to read them one by one.
     */
    private String kitchenLetterDUsed = "kitchenLetterDUsed";
    private String kitchenLetterGUsed = "kitchenLetterGUsed";
    private String kitchenLetterFUsed = "kitchenLetterFUsed";
    private String kitchenSilverKeyTaken = "kitchenSilverKeyTaken";
    private String kitchenChargerUsed = "kitchenChargerUsed";
    private String kitchenBatteriesUsed = "kitchenBatteriesUsed";
    private String kitchenBatteriesCharged = "kitchenBatteriesCharged";
    private String kitchenOpener1Taken = "kitchenOpener1Taken";
    private String kitchenKnifeTaken = "kitchenKnifeTaken";
    private String kitchenBatteriesChargedTaken = "kitchenBatteriesChargedTaken";
    private String kitchenBoxOpened = "kitchenBoxOpened";

    // Hallway
    private String hallwayDoorOpened = "hallwayDoorOpened";
    /**
     * Hallway flags, each stored under its own key with the same boolean pattern as the rooms
     * above.
     */
    private String hallwayPianoDoorOpened = "hallwayPianoDoorOpened";
    private String hallwayBoxOpened = "hallwayBoxOpened";
    private String hallwayBatteryTaken = "hallwayBatteryTaken";
    private String hallwayOpenerTaken = "hallwayOpenerTaken";
    private String hallwayLetterATaken = "hallwayLetterATaken";
    private String hallwayKeyPaperTaken = "hallwayKeyPaperTaken";

    // Outside
    private String poolBottleTaken = "poolBottleTaken";
    /**
     * Outside-area flags. The first key starts with "pool" while the rest use "out"; its accessors
     * are getIsPoolBottleTaken and setIsPoolBottleTaken.
     */
    private String outChainUsed = "outChainUsed";
    private String outFlashlightUsed = "outFlashlightUsed";
    private String outCoverOpened = "outCoverOpened";
    private String outTeethOpened = "outTeethOpened";
    private String outMirrorTaken = "outMirrorTaken";
    private String outRedGemTaken = "outRedGemTaken";
    private String outMagnetTaken = "outMagnetTaken";

    // Old Podval
    private String oldPodvalMirrorTaken = "oldPodvalMirrorTaken";
    /**
     * Keys for the older version of the "podval" area. Their accessor names start with a lowercase
     * "old" after "Is", as in getIsoldPodvalMirrorTaken, which callers must match exactly.
     */
    private String oldPodvalRagTaken = "oldPodvalRagTaken";
    private String oldPodvalChainTaken = "oldPodvalChainTaken";
    private String oldPodvalValveTaken = "oldPodvalValveTaken";
    private String oldPodvalGatePlaced = "oldPodvalGatePlaced";
    private String oldPodvalGateUsed = "oldPodvalGateUsed";
    private String oldPodvalBoxOpened = "oldPodvalBoxOpened";

    // Old Hallway
    private String oldHallwayDoorOpened = "oldHallwayDoorOpened";
    /**
     * Old-hallway flags. Door, Door1 and Door2 are three independent keys, so opening one never
     * changes what the getters report for the others.
     */
    private String oldHallwayDoor1Opened = "oldHallwayDoor1Opened";
    private String oldHallwayDoor2Opened = "oldHallwayDoor2Opened";
    private String oldHallwayBoltOpened = "oldHallwayBoltOpened";
    private String oldHallwayBoltFixed = "oldHallwayBoltFixed";
    private String oldHallwayCoverOpened = "oldHallwayCoverOpened";
    private String oldHallwayBoxOpened = "oldHallwayBoxOpened";
    private String oldHallwayFlashlightTaken = "oldHallwayFlashlightTaken";
    private String oldHallwayGateTaken = "oldHallwayGateTaken";
    private String oldHallwayMirrorTaken = "oldHallwayMirrorTaken";

    // TV
    private String tvFishTaken = "tvFishTaken";
    /**
     * TV-scene flags. The five plank keys, numbered 0 to 4, are separate booleans, and each
     * plank's broken state has its own getter and setter.
     */
    private String tvMirrorTaken = "tvMirrorTaken";
    private String tvPaperTaken = "tvPaperTaken";
    private String tvPlank0Broken = "tvPlank0Broken";
    private String tvPlank1Broken = "tvPlank1Broken";
    private String tvPlank2Broken = "tvPlank2Broken";
    private String tvPlank3Broken = "tvPlank3Broken";
    private String tvPlank4Broken = "tvPlank4Broken";
    private String tvDrawerOpened = "tvDrawerOpened";
    private String tvSafeOpened = "tvSafeOpened";

    // Kukla
    private String kPinchBarTaken = "kPinchBarTaken";
    /**
     * Keys for the scene marked "Kukla" in the source comment, all prefixed with "k" in the code.
     */
    private String kYellowGemTaken = "kYellowGemTaken";
    private String kGreenGemTaken = "kGreenGemTaken";
    private String kPlugTaken = "kPlugTaken";
    private String kMirrorObjTaken = "kMirrorObjTaken";
    private String kMirrorTaken = "kMirrorTaken";
    private String kTimePaperTaken = "kTimePaperTaken";
    private String kClockDoorOpened = "kClockDoorOpened";
    private String kBoxOpened = "kBoxOpened";
    private String kPhoneUsed = "kPhoneUsed";
    private String kFlashlightUsed = "kFlashlightUsed";

    // End Scene
    private String lastBarTaken = "lastBarTaken";
    /**
     * End-scene flags that mark each item as taken or used and record the two garbage-burning
     * stages.
     */
    private String lastPlankTaken = "lastPlankTaken";
    private String lastRedGemUsed = "lastRedGemUsed";
    private String lastYellowGemUsed = "lastYellowGemUsed";
    private String lastGreenGemUsed = "lastGreenGemUsed";
    private String lastMirrorObjUsed = "lastMirrorObjUsed";
    private String lastBarUsed = "lastBarUsed";
    private String lastGarbageInFire = "lastGarbageInFire";
    private String lastGarbageBurned = "lastGarbageBurned";

    /**
     * The door-key flags are not grouped under a room. Their accessors are named getDoorKeyTaken
     * and getDoorKeyUsed, without the "Is" prefix the other boolean accessors use.
     */
    private String doorKeyTaken = "doorKeyTaken";
    private String doorKeyUsed = "doorKeyUsed";
    /**
     * Second integer key, read with getInt and a default of 0. It holds a count, not a true/false
     * flag.
     */
    private String numOfMirrorBitsTaken = "numOfMirrorBitsTaken";
    /**
     * The key text is "readyToShowLaser", but its accessors are named getIsLastReadyToShowLaser
     * and setIsLastReadyToShowLaser. Search for the accessor names, not the key text, to find
     * callers.
     */
    private String readyToShowLaser = "readyToShowLaser";

    /**
     * Text key holding the last scene name. Its getter passes null as the default, so a game with
     * nothing saved here returns null rather than an empty string.
     */
    private String lastGameScene = "lastGameScene";

    /**
     * Store handle taken once in the constructor. Every accessor, inventory call and progress call
     * in this class goes through it.
     */
    private DBHelper dbHelper;

    /**
     * Creates the instance on the first call only. Because the constructor reads the DBHelper from
     * GameRegistry, GameRegistry must already be able to supply its DBHelper before anything first
     * asks for this class.
     */
    public static LogicHelper getInstance() {
        if (instance == null) {
            instance = new LogicHelper();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private LogicHelper() {
        // The reference is copied into a field once. If GameRegistry later hands out a different
        // DBHelper, this instance keeps using the one it got at creation.
        dbHelper = GameRegistry.getInstance().getDBHelper();
    }

    //TOP BATHROOM
    public Boolean getIsWcBoilerPlugged() {
        // Boolean getters follow one pattern: they pass their key and false to getBool and return
        // the result as a boxed Boolean. A flag that has never been written therefore reads as
        // false.
        return dbHelper.getBool(wcBoilerPlugged, false);
    }

    /**
     * Boolean setters pass the key and the given value straight to setBool, with no check against
     * the current value or other flags. Writing false clears a flag that was set earlier.
     */
    public void setIsWcBoilerPlugged(Boolean value) {
        dbHelper.setBool(wcBoilerPlugged, value);
    }

    /**
     * Derived flag with no key of its own: true once the crack counter is above 3. For example, a
     * stored count of 3 gives false, 4 gives true, and a game that never wrote the counter reads 0
     * and gives false.
     */
    public boolean getIsWcGlassCrakedDown() {
        // Strict greater-than, so the fourth crack is the first that counts. Changing the
        // comparison to >= 3 would make the third crack enough.
        return getWcGlassCrackCount() > 3;
    }

    /**
     * Returns the stored count, or 0 if it was never written.
     */
    public int getWcGlassCrackCount() {
        return dbHelper.getInt(wcGlassCrackCount, 0);
    }

    /**
     * Stores the value exactly as given. No increment or bounds check happens here, so a caller
     * that adds one crack must read the count, add 1, and write the sum back.
     */
    public void setWcGlassCrackCount(int value) {
        dbHelper.setInt(wcGlassCrackCount, value);
    }

    /**
     * Plain flag accessor in the boolean pattern, here for the plug being taken in the bathroom.
     */
    public Boolean getIsWcPlugWasTaken() {
        return dbHelper.getBool(wcPlugWasTaken, false);
    }

    public void setIsWcPlugWasTaken(Boolean value) {
        dbHelper.setBool(wcPlugWasTaken, value);
    }

    public Boolean getIsWcPlugWasUsed() {
        return dbHelper.getBool(wcPlugWasUsed, false);
    }

    /**
     * Writes the plug-used flag. It is a separate key from plug-taken, so setting one leaves the
     * other as it was.
     */
    public void setIsWcPlugWasUsed(Boolean value) {
        dbHelper.setBool(wcPlugWasUsed, value);
    }

    public Boolean getIsWcWashHandStandUsed() {
        return dbHelper.getBool(wcWashHandStandUsed, false);
    }

    public void setIsWcWashHandStandUsed(Boolean value) {
        dbHelper.setBool(wcWashHandStandUsed, value);
    }

    public Boolean getIsWcOldMirrorTaken() {
        return dbHelper.getBool(wcOldMirrorTaken, false);
    }

    public void setIsWcOldMirrorTaken(Boolean value) {
        dbHelper.setBool(wcOldMirrorTaken, value);
    }

    public Boolean getIsWcOldBallTaken() {
        return dbHelper.getBool(wcOldBallTaken, false);
    }

    public void setIsWcOldBallTaken(Boolean value) {
        dbHelper.setBool(wcOldBallTaken, value);
    }

    /**
     * The barrel-empty flag is independent of the old-valve flag below it; no method here makes
     * one follow from the other.
     */
    public Boolean getIsWcOldBarrelEmpty() {
        return dbHelper.getBool(wcOldBarrelEmpty, false);
    }

    public void setIsWcOldBarrelEmpty(Boolean value) {
        dbHelper.setBool(wcOldBarrelEmpty, value);
    }

    public Boolean getIsWcOldValveUsed() {
        return dbHelper.getBool(wcOldValveUsed, false);
    }

    public void setIsWcOldValveUsed(Boolean value) {
        dbHelper.setBool(wcOldValveUsed, value);
    }

    public Boolean getIsWcOldWashHandStandUsed() {
        return dbHelper.getBool(wcOldWashHandStandUsed, false);
    }

    public void setIsWcOldWashHandStandUsed(Boolean value) {
        dbHelper.setBool(wcOldWashHandStandUsed, value);
    }

    public Boolean getIsWcOldPlugWasUsed() {
        return dbHelper.getBool(wcOldPlugWasUsed, false);
    }

    public void setIsWcOldPlugWasUsed(Boolean value) {
        dbHelper.setBool(wcOldPlugWasUsed, value);
    }

    public Boolean getIsWcOldFishWasUsed() {
        return dbHelper.getBool(wcOldFishWasUsed, false);
    }

    public void setIsWcOldFishWasUsed(Boolean value) {
        dbHelper.setBool(wcOldFishWasUsed, value);
    }

    /**
     * Reads whether the mirror puzzle is marked ready. The flag is only as current as the last
     * setIsWcMirrorPuzzleReady call, since nothing here computes it from the mirror-taken flags.
     */
    public Boolean getIsWcMirrorPuzzleReady() {
        return dbHelper.getBool(wcMirrorPuzzleReady, false);
    }

    public void setIsWcMirrorPuzzleReady(Boolean value) {
        dbHelper.setBool(wcMirrorPuzzleReady, value);
    }

    public Boolean getIsWcConsoleOpened() {
        return dbHelper.getBool(wcConsoleOpened, false);
    }

    public void setIsWcConsoleOpened(Boolean value) {
        dbHelper.setBool(wcConsoleOpened, value);
    }

    public Boolean getIsWcLetterFTaken() {
        return dbHelper.getBool(wcLetterFTaken, false);
    }

    public void setIsWcLetterFTaken(Boolean value) {
        dbHelper.setBool(wcLetterFTaken, value);
    }

    public Boolean getIsWcBatteryTaken() {
        return dbHelper.getBool(wcBatteryTaken, false);
    }

    public void setIsWcBatteryTaken(Boolean value) {
        dbHelper.setBool(wcBatteryTaken, value);
    }

    //Piano
    public Boolean getIsPianoPuzzleSolved() {
        // Piano accessors use the same boolean pattern as the bathroom ones.
        return dbHelper.getBool(pianoPuzzleSolved, false);
    }

    public void setIsPianoPuzzleSolved(Boolean value) {
        dbHelper.setBool(pianoPuzzleSolved, value);
    }

    public Boolean getIsPianoNewspaperTaken() {
        return dbHelper.getBool(pianoNewspaperTaken, false);
    }

    public void setIsPianoNewspaperTaken(Boolean value) {
        dbHelper.setBool(pianoNewspaperTaken, value);
    }

    public Boolean getIsPianoKeyPaperUsed() {
        return dbHelper.getBool(pianoKeyPaperUsed, false);
    }

    public void setIsPianoKeyPaperUsed(Boolean value) {
        dbHelper.setBool(pianoKeyPaperUsed, value);
    }

    /**
     * A melody counts as played only after a setter writes true; this getter does not look at the
     * key-paper or puzzle flags.
     */
    public Boolean getIsPianoMelodyPlayed() {
        return dbHelper.getBool(pianoMelodyPlayed, false);
    }

    public void setIsPianoMelodyPlayed(Boolean value) {
        dbHelper.setBool(pianoMelodyPlayed, value);
    }

    public Boolean getIsPianoBoxOpened() {
        return dbHelper.getBool(pianoBoxOpened, false);
    }

    public void setIsPianoBoxOpened(Boolean value) {
        dbHelper.setBool(pianoBoxOpened, value);
    }

    public Boolean getIsPianoAquariumOpened() {
        return dbHelper.getBool(pianoAquariumOpened, false);
    }

    public void setIsPianoAquariumOpened(Boolean value) {
        dbHelper.setBool(pianoAquariumOpened, value);
    }

    public Boolean getIsPianoGoldKeyTaken() {
        return dbHelper.getBool(pianoGoldKeyTaken, false);
    }

    public void setIsPianoGoldKeyTaken(Boolean value) {
        dbHelper.setBool(pianoGoldKeyTaken, value);
    }

    public Boolean getIsPianoPliersTaken() {
        return dbHelper.getBool(pianoPliersTaken, false);
    }

    public void setIsPianoPliersTaken(Boolean value) {
        dbHelper.setBool(pianoPliersTaken, value);
    }

    public Boolean getIsPianoVideoCassetteTaken() {
        return dbHelper.getBool(pianoVideoCassetteTaken, false);
    }

    public void setIsPianoVideoCassetteTaken(Boolean value) {
        dbHelper.setBool(pianoVideoCassetteTaken, value);
    }

    public Boolean getIsPianoAkumTaken() {
        return dbHelper.getBool(pianoAkumTaken, false);
    }

    public void setIsPianoAkumTaken(Boolean value) {
        dbHelper.setBool(pianoAkumTaken, value);
    }

    public Boolean getIsPianoClipTaken() {
        return dbHelper.getBool(pianoClipTaken, false);
    }

    public void setIsPianoClipTaken(Boolean value) {
        dbHelper.setBool(pianoClipTaken, value);
    }

    public Boolean getIsPianoLetterGTaken() {
        return dbHelper.getBool(pianoLetterGTaken, false);
    }

    public void setIsPianoLetterGTaken(Boolean value) {
        dbHelper.setBool(pianoLetterGTaken, value);
    }

    //Camera room
    public Boolean getIsPodvalAxeTaken() {
        // Camera-room accessors, each with the default false.
        return dbHelper.getBool(podvalAxeTaken, false);
    }

    public void setIsPodvalAxeTaken(Boolean value) {
        dbHelper.setBool(podvalAxeTaken, value);
    }

    public Boolean getIsPodvalChargerTaken() {
        return dbHelper.getBool(podvalChargerTaken, false);
    }

    public void setIsPodvalChargerTaken(Boolean value) {
        dbHelper.setBool(podvalChargerTaken, value);
    }

    public Boolean getIsPodvalStickTaken() {
        return dbHelper.getBool(podvalStickTaken, false);
    }

    public void setIsPodvalStickTaken(Boolean value) {
        dbHelper.setBool(podvalStickTaken, value);
    }

    /**
     * Reads the camera-powered flag. It is set directly by callers and is not derived from the
     * charger flags.
     */
    public Boolean getIsPodvalCamPoweredUsed() {
        return dbHelper.getBool(podvalCamPoweredUsed, false);
    }

    public void setIsPodvalCamPoweredUsed(Boolean value) {
        dbHelper.setBool(podvalCamPoweredUsed, value);
    }

    //BED room
    public Boolean getIsBedCounterpaneMoved() {
        // Bedroom accessors in the same boolean pattern.
        return dbHelper.getBool(bedCounterpaneMoved, false);
    }

    public void setIsBedCounterpaneMoved(Boolean value) {
        dbHelper.setBool(bedCounterpaneMoved, value);
    }

    public Boolean getIsBedDoorOpened() {
        return dbHelper.getBool(bedDoorOpened, false);
    }

    public void setIsBedDoorOpened(Boolean value) {
        dbHelper.setBool(bedDoorOpened, value);
    }

    public Boolean getIsBedCameraTaken() {
        return dbHelper.getBool(bedCameraTaken, false);
    }

    public void setIsBedCameraTaken(Boolean value) {
        dbHelper.setBool(bedCameraTaken, value);
    }

    public Boolean getIsBedBoxOpened() {
        return dbHelper.getBool(bedBoxOpened, false);
    }

    public void setIsBedBoxOpened(Boolean value) {
        dbHelper.setBool(bedBoxOpened, value);
    }

    public Boolean getIsBedLockUnlocked() {
        return dbHelper.getBool(bedLockUnlocked, false);
    }

    public void setIsBedLockUnlocked(Boolean value) {
        dbHelper.setBool(bedLockUnlocked, value);
    }

    /**
     * The crashed-box flag and the opened-box flag are two separate keys, so a box can be recorded
     * as crashed without being recorded as opened.
     */
    public Boolean getIsBedBoxCrashed() {
        return dbHelper.getBool(bedBoxCrashed, false);
    }

    public void setIsBedBoxCrashed(Boolean value) {
        dbHelper.setBool(bedBoxCrashed, value);
    }

    public Boolean getIsBedNetTaken() {
        return dbHelper.getBool(bedNetTaken, false);
    }

    public void setIsBedNetTaken(Boolean value) {
        dbHelper.setBool(bedNetTaken, value);
    }

    public Boolean getIsBedLetterDTaken() {
        return dbHelper.getBool(bedLetterDTaken, false);
    }

    public void setIsBedLetterDTaken(Boolean value) {
        dbHelper.setBool(bedLetterDTaken, value);
    }

    public Boolean getIsBedPhotoTaken() {
        return dbHelper.getBool(bedPhotoTaken, false);
    }

    public void setIsBedPhotoTaken(Boolean value) {
        dbHelper.setBool(bedPhotoTaken, value);
    }

    public Boolean getIsBedKnifeUsed() {
        return dbHelper.getBool(bedKnifeUsed, false);
    }

    public void setIsBedKnifeUsed(Boolean value) {
        dbHelper.setBool(bedKnifeUsed, value);
    }

    public Boolean getIsBedGoldKeyUsed() {
        return dbHelper.getBool(bedGoldKeyUsed, false);
    }

    public void setIsBedGoldKeyUsed(Boolean value) {
        dbHelper.setBool(bedGoldKeyUsed, value);
    }

    //Main room
    public Boolean getIsMainSafeShown() {
        // Main-room accessors in the same pattern. Shown and opened for the safe are separate
        // keys.
        return dbHelper.getBool(mainSafeShown, false);
    }

    public void setIsMainSafeShown(Boolean value) {
        dbHelper.setBool(mainSafeShown, value);
    }

    public Boolean getIsMainSafeOpened() {
        return dbHelper.getBool(mainSafeOpened, false);
    }

    public void setIsMainSafeOpened(Boolean value) {
        dbHelper.setBool(mainSafeOpened, value);
    }

    public Boolean getIsMainBookOpened() {
        return dbHelper.getBool(mainBookOpened, false);
    }

    public void setIsMainBookOpened(Boolean value) {
        dbHelper.setBool(mainBookOpened, value);
    }

    public Boolean getIsMainTVRemoteTaken() {
        return dbHelper.getBool(mainTVRemoteTaken, false);
    }

    public void setIsMainTVRemoteTaken(Boolean value) {
        dbHelper.setBool(mainTVRemoteTaken, value);
    }

    public Boolean getIsMainTVRemoteUsed() {
        return dbHelper.getBool(mainTVRemoteUsed, false);
    }

    public void setIsMainTVRemoteUsed(Boolean value) {
        dbHelper.setBool(mainTVRemoteUsed, value);
    }

    public Boolean getIsMainOuijaPlankUsed() {
        return dbHelper.getBool(mainOuijaPlankUsed, false);
    }

    public void setIsMainOuijaPlankUsed(Boolean value) {
        dbHelper.setBool(mainOuijaPlankUsed, value);
    }

    public Boolean getIsMainOldPhotoUsed() {
        return dbHelper.getBool(mainOldPhotoUsed, false);
    }

    public void setIsMainOldPhotoUsed(Boolean value) {
        dbHelper.setBool(mainOldPhotoUsed, value);
    }

    public Boolean getIsMainCassetteUsed() {
        return dbHelper.getBool(mainCassetteUsed, false);
    }

    public void setIsMainCassetteUsed(Boolean value) {
        dbHelper.setBool(mainCassetteUsed, value);
    }

    public Boolean getIsMainOuijaPlankTaken() {
        return dbHelper.getBool(mainOuijaPlankTaken, false);
    }

    public void setIsMainOuijaPlankTaken(Boolean value) {
        dbHelper.setBool(mainOuijaPlankTaken, value);
    }

    /**
     * Each crumpled-paper getter reads only its own numbered key. Counting how many have been
     * taken means calling all three.
     */
    public Boolean getIsMainCrumPaper1Taken() {
        return dbHelper.getBool(mainCrumPaper1Taken, false);
    }

    public void setIsMainCrumPaper1Taken(Boolean value) {
        dbHelper.setBool(mainCrumPaper1Taken, value);
    }

    public Boolean getIsMainCrumPaper2Taken() {
        return dbHelper.getBool(mainCrumPaper2Taken, false);
    }

    public void setIsMainCrumPaper2Taken(Boolean value) {
        dbHelper.setBool(mainCrumPaper2Taken, value);
    }

    public Boolean getIsMainCrumPaper3Taken() {
        return dbHelper.getBool(mainCrumPaper3Taken, false);
    }

    public void setIsMainCrumPaper3Taken(Boolean value) {
        dbHelper.setBool(mainCrumPaper3Taken, value);
    }

    //Kitchen
    public Boolean getIsKitchenLetterAUsed() {
        // Kitchen letter flags. These record a letter being used here, separate from the taken
        // flags kept under other rooms, such as hallwayLetterATaken.
        return dbHelper.getBool(kitchenLetterAUsed, false);
    }

    public void setIsKitchenLetterAUsed(Boolean value) {
        dbHelper.setBool(kitchenLetterAUsed, value);
    }

    public Boolean getIsKitchenLetterDUsed() {
        return dbHelper.getBool(kitchenLetterDUsed, false);
    }

    public void setIsKitchenLetterDUsed(Boolean value) {
        dbHelper.setBool(kitchenLetterDUsed, value);
    }

    public Boolean getIsKitchenLetterGUsed() {
        return dbHelper.getBool(kitchenLetterGUsed, false);
    }

    public void setIsKitchenLetterGUsed(Boolean value) {
        dbHelper.setBool(kitchenLetterGUsed, value);
    }

    public Boolean getIsKitchenLetterFUsed() {
        return dbHelper.getBool(kitchenLetterFUsed, false);
    }

    public void setIsKitchenLetterFUsed(Boolean value) {
        dbHelper.setBool(kitchenLetterFUsed, value);
    }

    public Boolean getIsKitchenSilverKeyTaken() {
        return dbHelper.getBool(kitchenSilverKeyTaken, false);
    }

    public void setIsKitchenSilverKeyTaken(Boolean value) {
        dbHelper.setBool(kitchenSilverKeyTaken, value);
    }

    public Boolean getIsKitchenChargerUsed() {
        return dbHelper.getBool(kitchenChargerUsed, false);
    }

    public void setIsKitchenChargerUsed(Boolean value) {
        dbHelper.setBool(kitchenChargerUsed, value);
    }

    public Boolean getIsKitchenBatteriesUsed() {
        return dbHelper.getBool(kitchenBatteriesUsed, false);
    }

    public void setIsKitchenBatteriesUsed(Boolean value) {
        dbHelper.setBool(kitchenBatteriesUsed, value);
    }

    /**
     * The batteries-charged flag is one key; taking the charged batteries is tracked by
     * getIsKitchenBatteriesChargedTaken under a different key.
     */
    public Boolean getIsKitchenBatteriesCharged() {
        return dbHelper.getBool(kitchenBatteriesCharged, false);
    }

    public void setIsKitchenBatteriesCharged(Boolean value) {
        dbHelper.setBool(kitchenBatteriesCharged, value);
    }

    public Boolean getIsKitchenOpener1Taken() {
        return dbHelper.getBool(kitchenOpener1Taken, false);
    }

    public void setIsKitchenOpener1Taken(Boolean value) {
        dbHelper.setBool(kitchenOpener1Taken, value);
    }

    public Boolean getIsKitchenKnifeTaken() {
        return dbHelper.getBool(kitchenKnifeTaken, false);
    }

    public void setIsKitchenKnifeTaken(Boolean value) {
        dbHelper.setBool(kitchenKnifeTaken, value);
    }

    /**
     * Reads the separate key for charged batteries being taken, written only by its own setter.
     */
    public Boolean getIsKitchenBatteriesChargedTaken() {
        return dbHelper.getBool(kitchenBatteriesChargedTaken, false);
    }

    public void setIsKitchenBatteriesChargedTaken(Boolean value) {
        dbHelper.setBool(kitchenBatteriesChargedTaken, value);
    }

    public Boolean getIsKitchenBoxOpened() {
        return dbHelper.getBool(kitchenBoxOpened, false);
    }

    public void setIsKitchenBoxOpened(Boolean value) {
        dbHelper.setBool(kitchenBoxOpened, value);
    }

    //Hallway
    public Boolean getIsHallwayDoorOpened() {
        // Hallway accessors. The main door and the piano door use separate keys.
        return dbHelper.getBool(hallwayDoorOpened, false);
    }

    public void setIsHallwayDoorOpened(Boolean value) {
        dbHelper.setBool(hallwayDoorOpened, value);
    }

    public Boolean getIsHallwayPianoDoorOpened() {
        return dbHelper.getBool(hallwayPianoDoorOpened, false);
    }

    public void setIsHallwayPianoDoorOpened(Boolean value) {
        dbHelper.setBool(hallwayPianoDoorOpened, value);
    }

    public Boolean getIsHallwayBoxOpened() {
        return dbHelper.getBool(hallwayBoxOpened, false);
    }

    public void setIsHallwayBoxOpened(Boolean value) {
        dbHelper.setBool(hallwayBoxOpened, value);
    }

    public Boolean getIsHallwayBatteryTaken() {
        return dbHelper.getBool(hallwayBatteryTaken, false);
    }

    public void setIsHallwayBatteryTaken(Boolean value) {
        dbHelper.setBool(hallwayBatteryTaken, value);
    }

    public Boolean getIsHallwayOpenerTaken() {
        return dbHelper.getBool(hallwayOpenerTaken, false);
    }

    public void setIsHallwayOpenerTaken(Boolean value) {
        dbHelper.setBool(hallwayOpenerTaken, value);
    }

    public Boolean getIsHallwayLetterATaken() {
        return dbHelper.getBool(hallwayLetterATaken, false);
    }

    public void setIsHallwayLetterATaken(Boolean value) {
        dbHelper.setBool(hallwayLetterATaken, value);
    }

    public Boolean getIsHallwayKeyPaperTaken() {
        return dbHelper.getBool(hallwayKeyPaperTaken, false);
    }

    public void setIsHallwayKeyPaperTaken(Boolean value) {
        dbHelper.setBool(hallwayKeyPaperTaken, value);
    }

    //Outside
    public Boolean getIsPoolBottleTaken() {
        // Outside-area accessors in the same boolean pattern.
        return dbHelper.getBool(poolBottleTaken, false);
    }

    public void setIsPoolBottleTaken(Boolean value) {
        dbHelper.setBool(poolBottleTaken, value);
    }

    public Boolean getIsOutChainUsed() {
        return dbHelper.getBool(outChainUsed, false);
    }

    public void setIsOutChainUsed(Boolean value) {
        dbHelper.setBool(outChainUsed, value);
    }

    public Boolean getIsOutFlashlightUsed() {
        return dbHelper.getBool(outFlashlightUsed, false);
    }

    public void setIsOutFlashlightUsed(Boolean value) {
        dbHelper.setBool(outFlashlightUsed, value);
    }

    public Boolean getIsOutCoverOpened() {
        return dbHelper.getBool(outCoverOpened, false);
    }

    public void setIsOutCoverOpened(Boolean value) {
        dbHelper.setBool(outCoverOpened, value);
    }

    public Boolean getIsOutTeethOpened() {
        return dbHelper.getBool(outTeethOpened, false);
    }

    public void setIsOutTeethOpened(Boolean value) {
        dbHelper.setBool(outTeethOpened, value);
    }

    public Boolean getIsOutMirrorTaken() {
        return dbHelper.getBool(outMirrorTaken, false);
    }

    public void setIsOutMirrorTaken(Boolean value) {
        dbHelper.setBool(outMirrorTaken, value);
    }

    public Boolean getIsOutRedGemTaken() {
        return dbHelper.getBool(outRedGemTaken, false);
    }

    public void setIsOutRedGemTaken(Boolean value) {
        dbHelper.setBool(outRedGemTaken, value);
    }

    public Boolean getIsOutMagnetTaken() {
        return dbHelper.getBool(outMagnetTaken, false);
    }

    public void setIsOutMagnetTaken(Boolean value) {
        dbHelper.setBool(outMagnetTaken, value);
    }


    //OldPodval
    public Boolean getIsoldPodvalMirrorTaken() {
        // Accessors for the old "podval" keys, named with a lowercase "old" after "Is".
        return dbHelper.getBool(oldPodvalMirrorTaken, false);
    }

    public void setIsoldPodvalMirrorTaken(Boolean value) {
        dbHelper.setBool(oldPodvalMirrorTaken, value);
    }

    public Boolean getIsoldPodvalRagTaken() {
        return dbHelper.getBool(oldPodvalRagTaken, false);
    }

    public void setIsoldPodvalRagTaken(Boolean value) {
        dbHelper.setBool(oldPodvalRagTaken, value);
    }

    public Boolean getIsoldPodvalChainTaken() {
        return dbHelper.getBool(oldPodvalChainTaken, false);
    }

    public void setIsoldPodvalChainTaken(Boolean value) {
        dbHelper.setBool(oldPodvalChainTaken, value);
    }

    public Boolean getIsoldPodvalValveTaken() {
        return dbHelper.getBool(oldPodvalValveTaken, false);
    }

    public void setIsoldPodvalValveTaken(Boolean value) {
        dbHelper.setBool(oldPodvalValveTaken, value);
    }

    /**
     * Gate placed and gate used are two keys, so each stage of using the gate is recorded on its
     * own.
     */
    public Boolean getIsoldPodvalGatePlaced() {
        return dbHelper.getBool(oldPodvalGatePlaced, false);
    }

    public void setIsoldPodvalGatePlaced(Boolean value) {
        dbHelper.setBool(oldPodvalGatePlaced, value);
    }

    public Boolean getIsoldPodvalGateUsed() {
        return dbHelper.getBool(oldPodvalGateUsed, false);
    }

    public void setIsoldPodvalGateUsed(Boolean value) {
        dbHelper.setBool(oldPodvalGateUsed, value);
    }

    public Boolean getIsoldPodvalBoxOpened() {
        return dbHelper.getBool(oldPodvalBoxOpened, false);
    }

    public void setIsoldPodvalBoxOpened(Boolean value) {
        dbHelper.setBool(oldPodvalBoxOpened, value);
    }

    //OldHAllway
    public Boolean getIsOldHallwayDoorOpened() {
        // Old-hallway accessors, each bound to its own key.
        return dbHelper.getBool(oldHallwayDoorOpened, false);
    }

    public void setIsOldHallwayDoorOpened(Boolean value) {
        dbHelper.setBool(oldHallwayDoorOpened, value);
    }

    public Boolean getIsOldHallwayDoor1Opened() {
        return dbHelper.getBool(oldHallwayDoor1Opened, false);
    }

    public void setIsOldHallwayDoor1Opened(Boolean value) {
        dbHelper.setBool(oldHallwayDoor1Opened, value);
    }

    public Boolean getIsOldHallwayDoor2Opened() {
        return dbHelper.getBool(oldHallwayDoor2Opened, false);
    }

    public void setIsOldHallwayDoor2Opened(Boolean value) {
        dbHelper.setBool(oldHallwayDoor2Opened, value);
    }

    public Boolean getIsOldHallwayBoltOpened() {
        return dbHelper.getBool(oldHallwayBoltOpened, false);
    }

    public void setIsOldHallwayBoltOpened(Boolean value) {
        dbHelper.setBool(oldHallwayBoltOpened, value);
    }

    /**
     * The bolt has two flags, opened and fixed. They are stored apart, and neither setter changes
     * the other.
     */
    public Boolean getIsOldHallwayBoltFixed() {
        return dbHelper.getBool(oldHallwayBoltFixed, false);
    }

    public void setIsOldHallwayBoltFixed(Boolean value) {
        dbHelper.setBool(oldHallwayBoltFixed, value);
    }

    public Boolean getIsOldHallwayCoverOpened() {
        return dbHelper.getBool(oldHallwayCoverOpened, false);
    }

    public void setIsOldHallwayCoverOpened(Boolean value) {
        dbHelper.setBool(oldHallwayCoverOpened, value);
    }

    public Boolean getIsOldHallwayBoxOpened() {
        return dbHelper.getBool(oldHallwayBoxOpened, false);
    }

    public void setIsOldHallwayBoxOpened(Boolean value) {
        dbHelper.setBool(oldHallwayBoxOpened, value);
    }

    public Boolean getIsOldHallwayFlashlightTaken() {
        return dbHelper.getBool(oldHallwayFlashlightTaken, false);
    }

    public void setIsOldHallwayFlashlightTaken(Boolean value) {
        dbHelper.setBool(oldHallwayFlashlightTaken, value);
    }

    public Boolean getIsOldHallwayGateTaken() {
        return dbHelper.getBool(oldHallwayGateTaken, false);
    }

    public void setIsOldHallwayGateTaken(Boolean value) {
        dbHelper.setBool(oldHallwayGateTaken, value);
    }

    public Boolean getIsOldHallwayMirrorTaken() {
        return dbHelper.getBool(oldHallwayMirrorTaken, false);
    }

    public void setIsOldHallwayMirrorTaken(Boolean value) {
        dbHelper.setBool(oldHallwayMirrorTaken, value);
    }

    //TV
    public Boolean getIsTvFishTaken() {
        // TV-scene accessors in the boolean pattern.
        return dbHelper.getBool(tvFishTaken, false);
    }

    public void setIsTvFishTaken(Boolean value) {
        dbHelper.setBool(tvFishTaken, value);
    }

    public Boolean getIsTvMirrorTaken() {
        return dbHelper.getBool(tvMirrorTaken, false);
    }

    public void setIsTvMirrorTaken(Boolean value) {
        dbHelper.setBool(tvMirrorTaken, value);
    }

    public Boolean getIsTvPaperTaken() {
        return dbHelper.getBool(tvPaperTaken, false);
    }

    public void setIsTvPaperTaken(Boolean value) {
        dbHelper.setBool(tvPaperTaken, value);
    }

    /**
     * Plank getters 0 to 4 each read one numbered key. Whether all planks are broken is not
     * computed here, so a caller needs all five reads.
     */
    public Boolean getIsTvPlank0Broken() {
        return dbHelper.getBool(tvPlank0Broken, false);
    }

    public void setIsTvPlank0Broken(Boolean value) {
        dbHelper.setBool(tvPlank0Broken, value);
    }

    public Boolean getIsTvPlank1Broken() {
        return dbHelper.getBool(tvPlank1Broken, false);
    }

    public void setIsTvPlank1Broken(Boolean value) {
        dbHelper.setBool(tvPlank1Broken, value);
    }

    public Boolean getIsTvPlank2Broken() {
        return dbHelper.getBool(tvPlank2Broken, false);
    }

    public void setIsTvPlank2Broken(Boolean value) {
        dbHelper.setBool(tvPlank2Broken, value);
    }

    public Boolean getIsTvPlank3Broken() {
        return dbHelper.getBool(tvPlank3Broken, false);
    }

    public void setIsTvPlank3Broken(Boolean value) {
        dbHelper.setBool(tvPlank3Broken, value);
    }

    public Boolean getIsTvPlank4Broken() {
        return dbHelper.getBool(tvPlank4Broken, false);
    }

    public void setIsTvPlank4Broken(Boolean value) {
        dbHelper.setBool(tvPlank4Broken, value);
    }

    public Boolean getIsTvDrawerOpened() {
        return dbHelper.getBool(tvDrawerOpened, false);
    }

    public void setIsTvDrawerOpened(Boolean value) {
        dbHelper.setBool(tvDrawerOpened, value);
    }

    public Boolean getIsTvSafeOpened() {
        return dbHelper.getBool(tvSafeOpened, false);
    }

    public void setIsTvSafeOpened(Boolean value) {
        dbHelper.setBool(tvSafeOpened, value);
    }

    //Kukla
    public Boolean getIsKPinchBarTaken() {
        // Accessors for the "k" keys, with the default false.
        return dbHelper.getBool(kPinchBarTaken, false);
    }

    public void setIsKPinchBarTaken(Boolean value) {
        dbHelper.setBool(kPinchBarTaken, value);
    }

    public Boolean getIsKYellowGemTaken() {
        return dbHelper.getBool(kYellowGemTaken, false);
    }

    public void setIsKYellowGemTaken(Boolean value) {
        dbHelper.setBool(kYellowGemTaken, value);
    }

    public Boolean getIsKGreenGemTaken() {
        return dbHelper.getBool(kGreenGemTaken, false);
    }

    public void setIsKGreenGemTaken(Boolean value) {
        dbHelper.setBool(kGreenGemTaken, value);
    }

    public Boolean getIsKPlugTaken() {
        return dbHelper.getBool(kPlugTaken, false);
    }

    public void setIsKPlugTaken(Boolean value) {
        dbHelper.setBool(kPlugTaken, value);
    }

    public Boolean getIsKMirrorObjTaken() {
        return dbHelper.getBool(kMirrorObjTaken, false);
    }

    public void setIsKMirrorObjTaken(Boolean value) {
        dbHelper.setBool(kMirrorObjTaken, value);
    }

    public Boolean getIsKMirrorTaken() {
        return dbHelper.getBool(kMirrorTaken, false);
    }

    public void setIsKMirrorTaken(Boolean value) {
        dbHelper.setBool(kMirrorTaken, value);
    }

    public Boolean getIsKTimePaperTaken() {
        return dbHelper.getBool(kTimePaperTaken, false);
    }

    public void setIsKTimePaperTaken(Boolean value) {
        dbHelper.setBool(kTimePaperTaken, value);
    }

    public Boolean getIsKClockDoorOpened() {
        return dbHelper.getBool(kClockDoorOpened, false);
    }

    public void setIsKClockDoorOpened(Boolean value) {
        dbHelper.setBool(kClockDoorOpened, value);
    }

    public Boolean getIsKBoxOpened() {
        return dbHelper.getBool(kBoxOpened, false);
    }

    public void setIsKBoxOpened(Boolean value) {
        dbHelper.setBool(kBoxOpened, value);
    }

    public Boolean getIsKPhoneUsed() {
        return dbHelper.getBool(kPhoneUsed, false);
    }

    public void setIsKPhoneUsed(Boolean value) {
        dbHelper.setBool(kPhoneUsed, value);
    }

    public Boolean getIsKFlashlightUsed() {
        return dbHelper.getBool(kFlashlightUsed, false);
    }

    public void setIsKFlashlightUsed(Boolean value) {
        dbHelper.setBool(kFlashlightUsed, value);
    }

    //END GAME
    public Boolean getIsLastBarTaken() {
        // End-scene accessors in the same boolean pattern.
        return dbHelper.getBool(lastBarTaken, false);
    }

    public void setIsLastBarTaken(Boolean value) {
        dbHelper.setBool(lastBarTaken, value);
    }

    public Boolean getIsLastPlankTaken() {
        return dbHelper.getBool(lastPlankTaken, false);
    }

    public void setIsLastPlankTaken(Boolean value) {
        dbHelper.setBool(lastPlankTaken, value);
    }

    public Boolean getIsLastRedGemUsed() {
        return dbHelper.getBool(lastRedGemUsed, false);
    }

    public void setIsLastRedGemUsed(Boolean value) {
        dbHelper.setBool(lastRedGemUsed, value);
    }

    public Boolean getIsLastYellowGemUsed() {
        return dbHelper.getBool(lastYellowGemUsed, false);
    }

    public void setIsLastYellowGemUsed(Boolean value) {
        dbHelper.setBool(lastYellowGemUsed, value);
    }

    public Boolean getIsLastGreenGemUsed() {
        return dbHelper.getBool(lastGreenGemUsed, false);
    }

    public void setIsLastGreenGemUsed(Boolean value) {
        dbHelper.setBool(lastGreenGemUsed, value);
    }

    public Boolean getIsLastMirrorObjUsed() {
        return dbHelper.getBool(lastMirrorObjUsed, false);
    }

    public void setIsLastMirrorObjUsed(Boolean value) {
        dbHelper.setBool(lastMirrorObjUsed, value);
    }

    public Boolean getIsLastBarUsed() {
        return dbHelper.getBool(lastBarUsed, false);
    }

    public void setIsLastBarUsed(Boolean value) {
        dbHelper.setBool(lastBarUsed, value);
    }

    /**
     * Reads the garbage-in-fire flag. The later burned stage has its own key and getter, and
     * nothing here sets one from the other.
     */
    public Boolean getIsLastGarbageInFire() {
        return dbHelper.getBool(lastGarbageInFire, false);
    }

    public void setIsLastGarbageInFire(Boolean value) {
        dbHelper.setBool(lastGarbageInFire, value);
    }

    public Boolean getIsLastGarbageBurned() {
        return dbHelper.getBool(lastGarbageBurned, false);
    }

    public void setIsLastGarbageBurned(Boolean value) {
        dbHelper.setBool(lastGarbageBurned, value);
    }

    /**
     * Door-key flag accessors. They behave like the others but have no "Is" in their names.
     */
    public Boolean getDoorKeyTaken() {
        return dbHelper.getBool(doorKeyTaken, false);
    }

    public void setDoorKeyTaken(Boolean value) {
        dbHelper.setBool(doorKeyTaken, value);
    }

    public Boolean getDoorKeyUsed() {
        return dbHelper.getBool(doorKeyUsed, false);
    }

    public void setDoorKeyUsed(Boolean value) {
        dbHelper.setBool(doorKeyUsed, value);
    }

    /**
     * Returns the stored mirror-piece count, or 0 if nothing has been written.
     */
    public int getNumOfMirrorBitsTaken() {
        return dbHelper.getInt(numOfMirrorBitsTaken, 0);
    }


    /**
     * Overwrites the count with the given value. Callers that add a piece must read, add 1 and
     * write back, because no increment method exists.
     */
    public void setNumOfMirrorBitsTaken(int value) {
        dbHelper.setInt(numOfMirrorBitsTaken, value);
    }

    /**
     * Reads the readyToShowLaser key, which is named differently from this getter.
     */
    public Boolean getIsLastReadyToShowLaser() {
        return dbHelper.getBool(readyToShowLaser, false);
    }

    public void setIsLastReadyToShowLaser(Boolean value) {
        dbHelper.setBool(readyToShowLaser, value);
    }


    /**
     * Removes an item using the class's getName() string as its identifier. That is the same form
     * pushToInventory writes and Class.forName accepts, so the names can be turned back into
     * classes.
     */
    public void removeFromInventory(Class itemClass) {
        dbHelper.removeFromInventory(itemClass.getName());
    }

    /**
     * Empties the inventory one item at a time. It throws ClassNotFoundException if any stored
     * name no longer resolves to a class, and in that case nothing is removed, because the lookup
     * of all names finishes before the first removal.
     */
    public void removeAllFromInventory() throws ClassNotFoundException {
        // The loop runs over a new list built by fetchInventory, not over the store itself, so
        // removing entries inside the loop does not change what is being iterated.
        for (Class item : fetchInventory()) {
            removeFromInventory(item);
        }
    }

    /**
     * Stores the item's getName() string. This class does not check for duplicates, so whether
     * pushing the same class twice adds a second entry depends on DBHelper.pushToInventory.
     */
    public void pushToInventory(Class itemClass) {
        dbHelper.pushToInventory(itemClass.getName());
    }

    /**
     * Rebuilds the inventory as Class objects from the names DBHelper returns, keeping the order
     * in which they are returned.
     */
    public ArrayList<Class> fetchInventory() throws ClassNotFoundException {
        ArrayList<Class> result = new ArrayList<Class>();
        // Each stored name goes through Class.forName, so a class that has been renamed or moved
        // since the name was saved makes the whole call throw.
        for (String className : dbHelper.fetchInventory()) {
            // Null and empty strings are skipped instead of being passed to Class.forName. For
            // example, the stored names [null, "", "a.B"] produce a list holding just the class
            // a.B.
            if (className != null && !"".equals(className))
                result.add(Class.forName(className));
        }
        // Returns an empty list, not null, when nothing usable is stored.
        return result;
    }

    /**
     * Hands the wipe to DBHelper.clearDB. Since every getter reads through the store, calls made
     * after this return whatever the store then supplies.
     */
    public void ClearProgress() {
        dbHelper.clearDB();
    }

    /**
     * Writes the text "yes" under the key DBHelper defines as anyRecords_key, through the same
     * setText call used for the scene name.
     */
    public void MarkProgressExists() {
        // The key comes from DBHelper, not from this class, so it is kept apart from the keys
        // declared above.
        dbHelper.setText(DBHelper.anyRecords_key, "yes");
    }

    /**
     * Asks DBHelper.existsAnyRecords for the answer instead of reading the key written by
     * MarkProgressExists itself.
     */
    public boolean IsProgressExists() {
        return dbHelper.existsAnyRecords();
    }

    /**
     * Returns the saved scene name, or null if none was stored. Callers must handle null, for
     * example on a first launch.
     */
    public String getLastGameScene() {
        // Null is passed as the default here, where the boolean getters use false and the integer
        // getters use 0.
        return dbHelper.getText(lastGameScene, null);
    }

    /**
     * Stores the given scene name as text under lastGameScene, replacing any earlier value.
     */
    public void setLastGameScene(String value) {
        dbHelper.setText(lastGameScene, value);
    }

}
