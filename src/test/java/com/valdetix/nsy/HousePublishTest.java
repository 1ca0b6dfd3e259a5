/*
 * Checks the image upload screen of a listing. It must refuse to submit until three interior
 * images and one floor-plan image exist, and after a submit it must store them on the listing.
 * pickImage drives one pick: it taps the add cell, answers the system pick intent with a small
 * file, and waits until the count label changes.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.main.activity.SellHouseChooseImgActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/** A listing's owner picks its images, which are uploaded and handed to the listing. */
public class HousePublishTest extends BackendTestBase {

    /**
     * Taps the add icon in the list's last row and checks that it asked for ACTION_PICK. It then
     * writes a four-byte file under the cache dir and returns that file's Uri as the pick result.
     */
    private static void pickImage(SellHouseChooseImgActivity screen, int listId, int countId, String name) throws IOException {
        laidOut(screen);
        RecyclerView list = screen.findViewById(listId);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_add_upload_icon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File image = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        TextView count = screen.findViewById(countId);
        // The label text from before the result lets the loop below tell when the upload has been
        // counted.
        String before = count.getText().toString();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Calls settle up to 100 times until the count changes. If it never changes, the method
        // still returns, and the later count assertions fail.
        for (int i = 0; i < 100 && before.equals(count.getText().toString()); i++) {
            settle();
        }
    }

    @Test
    public void ownerUploadsTheImageGroupsOfAListing() throws IOException {
        // The first listing whose userID is "2" is used; the key below is the account expected to
        // own it.
        Map<String, Object> listing = backend.store().table("listings").stream()
                .filter(x -> "2".equals(String.valueOf(x.get("userID")))).findFirst().get();
        signInAs("AK-SEED-13900000001");
        SellHouseChooseImgActivity screen = start(SellHouseChooseImgActivity.class,
                new Intent().putExtra("id", String.valueOf(listing.get("infoId"))));

        // With no images, the submit button asks for at least three interior images first.
        screen.findViewById(R.id.tv_submit_imgs).performClick();
        assertEquals("请至少上传三张室内图", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) {
            pickImage(screen, R.id.rv_upload_img, R.id.tv_up_number, "inner" + i + ".png");
        }
        // After three picks the first counter reads 3/10.
        assertEquals("3/10", ((TextView) screen.findViewById(R.id.tv_up_number)).getText().toString());
        screen.findViewById(R.id.tv_submit_imgs).performClick();
        // With interior images done, the next rule asks for one floor-plan image.
        assertEquals("请至少上传一张户型图", ShadowToast.getTextOfLatestToast());
        pickImage(screen, R.id.rv_upload_img2, R.id.tv_up_number2, "type.png");

        screen.findViewById(R.id.tv_submit_imgs).performClick();
        settle();
        assertEquals("图片提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The listing map from the store must now hold the three interior images in imgList and
        // the one floor plan in outList.
        assertEquals(3, ((List<?>) listing.get("imgList")).size());
        assertEquals(1, ((List<?>) listing.get("outList")).size());
    }
}
