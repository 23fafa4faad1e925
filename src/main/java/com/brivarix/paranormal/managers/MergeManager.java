/*
 * Decides which inventory item two items combine into, using a fixed table that maps each result
 * class to the pair of classes that produce it. A single shared instance is created on first
 * request, and mergeObjects scans the table with contains to find a recipe listing both inputs,
 * returning null when none does.
 */
package com.brivarix.paranormal.managers;

import com.brivarix.paranormal.objects.inventory.Akum;
import com.brivarix.paranormal.objects.inventory.BatteriesCharged;
import com.brivarix.paranormal.objects.inventory.Bottle;
import com.brivarix.paranormal.objects.inventory.Camera;
import com.brivarix.paranormal.objects.inventory.CameraPowered;
import com.brivarix.paranormal.objects.inventory.CrumpledPaper;
import com.brivarix.paranormal.objects.inventory.InsectNet;
import com.brivarix.paranormal.objects.inventory.Net;
import com.brivarix.paranormal.objects.inventory.OldPlank;
import com.brivarix.paranormal.objects.inventory.OldPlankNumber;
import com.brivarix.paranormal.objects.inventory.Opener;
import com.brivarix.paranormal.objects.inventory.Opener1;
import com.brivarix.paranormal.objects.inventory.Opener2;
import com.brivarix.paranormal.objects.inventory.Rag;
import com.brivarix.paranormal.objects.inventory.Stick;
import com.brivarix.paranormal.objects.inventory.StoneBar;
import com.brivarix.paranormal.objects.inventory.StoneBarDirty;
import com.brivarix.paranormal.objects.inventory.TvRemote;
import com.brivarix.paranormal.objects.inventory.TvRemoteEmpty;

import java.util.HashMap;
import java.util.Iterator;

public class MergeManager {

	private static MergeManager instance;

	/**
	 * A product can itself be an ingredient: Opener1 plus Opener2 gives Opener, Opener plus Bottle
	 * gives CrumpledPaper, and CrumpledPaper plus OldPlank gives OldPlankNumber.
	 */
	private static HashMap<Class, Class[]> recipes = new HashMap<Class, Class[]>() {
		{
			put(CameraPowered.class, new Class[] { Camera.class, Akum.class });
			put(InsectNet.class, new Class[] { Net.class, Stick.class });
			put(TvRemote.class, new Class[] { TvRemoteEmpty.class, BatteriesCharged.class });
			put(Opener.class, new Class[] { Opener1.class, Opener2.class });
			put(CrumpledPaper.class, new Class[] { Opener.class, Bottle.class });
			put(OldPlankNumber.class, new Class[] { OldPlank.class, CrumpledPaper.class });
			put(StoneBar.class, new Class[] { StoneBarDirty.class, Rag.class });
		}
	};

	private MergeManager() {

	}

	public static MergeManager getInstance() {
		if (instance == null) {
			instance = new MergeManager();
		}
		return instance;
	}

	/**
	 * Compares by identity, which works because a loaded class has a single Class object; an empty
	 * array gives false.
	 */
	private boolean contains(Class[] container, Class obj) {
		boolean res = false;
		for (int i = 0; i < container.length; i++) {
			if (container[i] == obj) {
				res = true;
				break;
			}
		}
		return res;
	}

	/**
	 * The order of the two arguments does not matter, since each is looked up on its own: Stick
	 * then Net and Net then Stick both yield InsectNet. A pair that no recipe lists, or a null
	 * argument, gives null.
	 */
	public Class mergeObjects(Class obj1, Class obj2) {
		Iterator<Class> it = recipes.keySet().iterator();
		Class result = null;
		Class[] ingredients;
		while (it.hasNext()) {
			result = it.next();
			ingredients = recipes.get(result);
			if (contains(ingredients, obj1) && contains(ingredients, obj2)) {
				return result;
			}
		}
		return null;
	}

}
