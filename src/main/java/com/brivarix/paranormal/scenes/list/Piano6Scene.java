/*
 * Lets the player play a melody on seven piano keys once a key paper has been used on the region
 * above them. Each press shows a pressed image and plays the key's note, and each release feeds
 * the key to Validate. Validate tracks progress through RightSet in CurrentPosition. Completing
 * all twelve keys in order plays a drawer sound, shows a message and sets the melody-played flag,
 * after which the keys only show their unpressed image.
 */
package com.brivarix.paranormal.scenes.list;

import com.brivarix.paranormal.R;
import com.brivarix.paranormal.helpers.LogicHelper;
import com.brivarix.paranormal.managers.ResourcesManager;
import com.brivarix.paranormal.managers.ScenesManager;
import com.brivarix.paranormal.objects.Portal;
import com.brivarix.paranormal.objects.SceneNavigateButton;
import com.brivarix.paranormal.objects.inventory.KeyPaper;
import com.brivarix.paranormal.scenes.BaseBgScene;
import com.brivarix.paranormal.ui.UserInterface;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Piano6Scene extends BaseBgScene {
	
	//Правильный порядок нажатых клавиш
	public final PianoKeys[] RightSet = { PianoKeys.A, PianoKeys.F, PianoKeys.D, PianoKeys.C, PianoKeys.G, PianoKeys.B, PianoKeys.E, PianoKeys.D, PianoKeys.B, PianoKeys.A, PianoKeys.C, PianoKeys.F };
    //Ссылка на текущую позицию в последовательности нажатых клавиш
    public int CurrentPosition = 0;
    //Массив с индексами для zOrder
    public final int[] ZIndexes = { 100, 101, 102, 103, 102, 101, 100 };
    
    public enum PianoKeys{
    	A, B, C, D, E, F, G
    }
	
	@Override
	public String getBGRegionName() {
		return "piano6Background";
	}

	@Override
	public void onAttached() {
		attachChild(new SceneNavigateButton(SceneNavigateButton.BOTTOM, Piano1Scene.class));

		addPianoKey(145, 307, 77, 66, getSprite(129, 187, "key1on"), getSprite(123, 187, "key1off"), 1, PianoKeys.D);
		addPianoKey(231, 306, 82, 63, getSprite(220, 186, "key2on"), getSprite(218, 188, "key2off"), 2, PianoKeys.E);
		addPianoKey(321, 306, 80, 64, getSprite(290, 182, "key3on"), getSprite(291, 175, "key3off"), 3, PianoKeys.F);
		addPianoKey(409, 306, 79, 67, getSprite(374, 185, "key4on"), getSprite(373, 185, "key4off"), 4, PianoKeys.G);
		addPianoKey(491, 305, 86, 73, getSprite(453, 184, "key5on"), getSprite(455, 172, "key5off"), 5, PianoKeys.A);
		addPianoKey(580, 304, 81, 71, getSprite(495, 185, "key6on"), getSprite(487, 173, "key6off"), 6, PianoKeys.B);
		addPianoKey(670, 307, 93, 69, getSprite(549, 185, "key7on"), getSprite(545, 176, "key7off"), 7, PianoKeys.C);

        if (!LogicHelper.getInstance().getIsPianoKeyPaperUsed()) {
            // Touching the 500x215 top region with KeyPaper active marks the paper used and takes
            // it from the inventory. It then shows this scene again, so onAttached rebuilds the
            // keys in playable form and draws the paper sprite in place of this region.
            attachChild(new Portal(175, 0, 500, 215) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionUp()) {
                        if (UserInterface.getActiveInventoryItem() == KeyPaper.class) {
                            LogicHelper.getInstance().setIsPianoKeyPaperUsed(true);
                            UserInterface.removeFromInventory(KeyPaper.class);
                            ScenesManager.getInstance().showScene(Piano6Scene.class);
                        }
                    }
                    return true;
                }
            });
        } else {
            attachChild(getSprite(175, 0, "piano6keypaper"));
        }

		super.onAttached();
	}

    /**
     * Both images get the z-index for their position. index is 1-based, so keys 1 to 7 read
     * ZIndexes[0] to [6]. Both images and a touch portal are attached only while the paper is used
     * and the melody is not yet played; otherwise just the unpressed image is attached.
     */
    private void addPianoKey(int x, int y, int w, int h, final Sprite onButton, final Sprite offButton, int index, final PianoKeys pk) {
        //Скрываем все нажатые клавиши
        onButton.setVisible(false);
        //Назначем для них соответствующие индексы zOrder
        onButton.setZIndex(ZIndexes[index - 1]);
        offButton.setZIndex(ZIndexes[index - 1]);

        if(!LogicHelper.getInstance().getIsPianoMelodyPlayed() && LogicHelper.getInstance().getIsPianoKeyPaperUsed()) {
            attachChild(onButton);
            attachChild(offButton);
            attachChild(new Portal(x, y, w, h) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Checked on every touch because this handler sets the flag after the final
                    // key, while the portals stay attached until the scene is rebuilt.
                    if(!LogicHelper.getInstance().getIsPianoMelodyPlayed()) {
                        // On press, the pressed image replaces the unpressed one, and the sound
                        // named piano plus the key letter, such as pianoD, is played.
                        if (pSceneTouchEvent.isActionDown()) {
                            offButton.setVisible(false);    //Скрываем ненажатую клавишу
                            onButton.setVisible(true);      //отображаем изображение нажатой клавиши
                            //Воспроизводим звук нажатой клавиши
                            ResourcesManager.getInstance().getSound("piano" + pk.toString()).play();
                        }
                        if (pSceneTouchEvent.isActionUp()) {
                            offButton.setVisible(true);     //Отображаем ненажатую клавишу
                            onButton.setVisible(false);     //Скрываем изображение нажатой
                            //Validate возвращает true, когда вся последовательность сыграна верно
                            if (Validate(pk)) {
                                //Воспроизводим звук открытия дверцы
                                ResourcesManager.getInstance().getSound("drawer").play();
                                //Выводим сообщение о том что дверца открыта
                                UserInterface.showMessage(R.string.drawer_unlocked, pSceneTouchEvent);
                                LogicHelper.getInstance().setIsPianoMelodyPlayed(true);
                            }
                        }
                    }
                    return true;
                }
            });
        } else {
            attachChild(offButton);
        }
    }
	
	/**
	 * Returns true only on the call that completes RightSet. A wrong key restarts the count at 1
	 * if it equals RightSet's first key and at 0 otherwise. So A F D followed by A continues as if
	 * that A had just begun the melody.
	 */
	protected boolean Validate(PianoKeys pk) {
        //если текущая позиция больше длины последовательности, то начинаем сначала
        if (CurrentPosition >= RightSet.length)
            CurrentPosition = 0;
 
        //Если указанная пользователем клавиша совпадает с ожидаемой, то все верно, увеличиваем 
        //текущую позицию
        if (RightSet[CurrentPosition] == pk)
        {
            // After the twelfth correct key, CurrentPosition equals 12; the check at the top would
            // reset it to 0 on any further call.
            CurrentPosition++;
            //Если достигнут конец последовательности, возвращаем true, иначе false
            return CurrentPosition >= RightSet.length;
        }
                 
        //Неверная отгадка, но pk является первой клавишей
        if (RightSet[0] == pk)
            CurrentPosition = 1;
        //Обнуляем на начальную позицию
        else
            CurrentPosition = 0;
 
        //Неверная отгадка
        return false;
	}

}
