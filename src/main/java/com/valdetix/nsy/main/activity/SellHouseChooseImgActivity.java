/*
 * Lets the user pick three groups of house photos (the first two groups are required), compress
 * them, upload them one by one and then submit the uploaded URLs for the listing id passed in the
 * intent. Each group has its own file list, adapter, count label and request code, all wired up by
 * initRvAndAdapter. The picked image flows from onActivityResult through uri2File and compressImg
 * into the matching list. Submitting chains uploadImgs, uploadImgs2 and uploadImgs3 through their
 * callbacks, each appending URLs to a comma-joined string. submitHouseResourceImg sends all three
 * strings once the last non-empty group has finished.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ReleaseHouseImgUploadImgListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AddRentInfoSecondRequest;
import com.valdetix.nsy.model.AddRentInfoSecondResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ReleaseHouseSourceUpdateImgFileResponse;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state is the three parallel groups held in the fields below; index 1, 2 and 3 of each
 * field family belong together.
 */
public class SellHouseChooseImgActivity extends BaseActivity {

    private static final String TAG = "SellHouseChooseImgActivity";
    private ImageView mImgBack;
    private ImageView mIvChooseSkill;
    private RecyclerView mRvUploadImg;
    private RecyclerView mRvUploadImg2;
    private RecyclerView mRvUploadImg3;
    private ReleaseHouseImgUploadImgListAdapter mAdapter;
    private ReleaseHouseImgUploadImgListAdapter mAdapter2;
    private ReleaseHouseImgUploadImgListAdapter mAdapter3;
    /**
     * Compressed files per group, in display order; the adapters are handed these same lists on
     * every change, and the upload chain reads them by index.
     */
    private ArrayList<File> mImgFiles;
    private ArrayList<File> mImgFiles2;
    private ArrayList<File> mImgFiles3;
    /**
     * Gallery request codes 3, 4 and 5 stay consecutive, because onActivityResult turns them into
     * group numbers 1 to 3 by subtracting the first code and adding one.
     */
    private int REQUEST_CODE_CHOOSE_PIC = 3;
    private int REQUEST_CODE_CHOOSE_PIC2 = 4;
    private int REQUEST_CODE_CHOOSE_PIC3 = 5;
    private TextView mTvUpNumber;
    private TextView mTvUpNumber2;
    private TextView mTvUpNumber3;
    /**
     * Comma-joined upload URLs per group; they start empty and are reset by the first successful
     * upload of a group, so a retry after a failure starts over cleanly.
     */
    private String mPathUrls = "";
    private String mPathUrls2 = "";
    private String mPathUrls3 = "";
    /**
     * Listing id from the "id" intent extra, sent with the image URLs on submit.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_house_choose_img);
        // The id may be null if the caller gave no extra; it is passed on to the submit request
        // unchanged.
        mId = getIntent().getStringExtra("id");
        Log.i(TAG, "传来的id: " + mId);

        mImgBack = findViewById(R.id.iv_back);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The tip image starts shown or hidden by the layout; tapping it hides it, and the explain
        // row below shows it again.
        mIvChooseSkill = findViewById(R.id.iv_choose_skill);
        mIvChooseSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvChooseSkill.setVisibility(View.GONE);
            }
        });

        LinearLayout llLookTakePhotoExplain = findViewById(R.id.ll_look_take_phone_explain);
        llLookTakePhotoExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvChooseSkill.setVisibility(View.VISIBLE);
            }
        });

        mRvUploadImg = findViewById(R.id.rv_upload_img);
        mRvUploadImg2 = findViewById(R.id.rv_upload_img2);
        mRvUploadImg3 = findViewById(R.id.rv_upload_img3);

        mTvUpNumber = findViewById(R.id.tv_up_number);
        mTvUpNumber2 = findViewById(R.id.tv_up_number2);
        mTvUpNumber3 = findViewById(R.id.tv_up_number3);

        TextView tvSubmitImgs = findViewById(R.id.tv_submit_imgs);
        tvSubmitImgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs at least three files in group one and one in group two; group
                // three may be empty. Only group one is started here, and the other groups follow
                // from its callbacks.
                if (mImgFiles != null && mImgFiles.size() >= 3) {
                    if (mImgFiles2 != null && mImgFiles2.size() >= 1) {
                        uploadImgs(mImgFiles, 0);
                    } else {
                        ToastUtils.show("请至少上传一张户型图");
                    }
                } else {
                    ToastUtils.show("请至少上传三张室内图");
                }

            }
        });
        initRvAndAdapter();
    }

    @Override
    public void onBackPressed() {
        // While the tip image is visible, Back only hides it instead of leaving the screen.
        if (mIvChooseSkill.getVisibility() == View.VISIBLE) {
            mIvChooseSkill.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uploads file j of group one, then calls itself with j + 1 from the response callback, so
     * uploads run one after another and never in parallel. For three files, mPathUrls goes "u1",
     * then "u1,u2", then "u1,u2,u3". After the last file it starts group two at index 0.
     */
    private void uploadImgs(final ArrayList<File> files, final int j) {
        // A missing file stops the whole chain with a toast; the URLs gathered so far are kept but
        // are overwritten on the next attempt, since index 0 resets the string.
        if (!(files.get(j).exists())) {
            Toast.makeText(this, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog is shown again for each file and hidden at the end of each group or
        // on any failure.
        DialogUtils.getInstance(this).showLoadingDialog("正在提交...");

        OkHttpUtils.post()
                .url("https://www.housing-backend.example/upload_handle/uploadrental.ashx")
                .addFile("mFile", files.get(j).getName(), files.get(j))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, call.toString());
                        Log.i(TAG, e.toString());
                        ToastUtils.show("上传失败,请检查网络");
                        DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                    }

                    @Override
                    public void onResponse(String responseBody, int id) {
                        try {
                            // The body is parsed into the upload response type; a null result or
                            // null data throws and lands in the catch below, which only hides the
                            // dialog.
                            ReleaseHouseSourceUpdateImgFileResponse imgFileResponse = JSONObject.parseObject(responseBody, ReleaseHouseSourceUpdateImgFileResponse.class);
                            String status = imgFileResponse.getStatus();
                            if ("success".equals(status)) {
                                // Index 0 replaces the string instead of appending, which also
                                // drops URLs left over from an earlier, failed attempt.
                                if (j != 0) {
                                    mPathUrls = mPathUrls + "," + imgFileResponse.getData().getFileUrl();
                                } else {
                                    mPathUrls = imgFileResponse.getData().getFileUrl();
                                }
                                // The end of the group is checked against the field mImgFiles, and
                                // the next call below also reads the field, so the chain always
                                // walks the group one list.
                                if (j + 1 >= mImgFiles.size()) {
                                    DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                                    // Group two is normally not empty here, because the submit
                                    // button demands at least one file in it; if it were empty,
                                    // nothing further would be sent.
                                    if (mImgFiles2 != null && mImgFiles2.size() > 0) {
                                        uploadImgs2(mImgFiles2, 0);
                                    }
                                    Log.i(TAG, "url: " + mPathUrls);
                                } else {
                                    uploadImgs(mImgFiles, j + 1);
                                }
                            } else {
                                ToastUtils.show("出售房源 图片上传失败,请重试");
                                DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "uploadImgs 上传失败");
                            DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                        }

                    }
                });
    }


    /**
     * Same chained upload as for group one, building mPathUrls2 from the group two list.
     */
    private void uploadImgs2(final ArrayList<File> files, final int j) {
        if (!(files.get(j).exists())) {
            Toast.makeText(this, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.getInstance(this).showLoadingDialog("正在提交...");

        OkHttpUtils.post()
                .url("https://www.housing-backend.example/upload_handle/uploadrental.ashx")
                .addFile("mFile", files.get(j).getName(), files.get(j))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, call.toString());
                        Log.i(TAG, e.toString());
                        ToastUtils.show("上传失败,请检查网络");
                        DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                    }

                    @Override
                    public void onResponse(String responseBody, int id) {
                        try {
                            ReleaseHouseSourceUpdateImgFileResponse imgFileResponse = JSONObject.parseObject(responseBody, ReleaseHouseSourceUpdateImgFileResponse.class);
                            String status = imgFileResponse.getStatus();
                            if ("success".equals(status)) {
                                if (j != 0) {
                                    mPathUrls2 = mPathUrls2 + "," + imgFileResponse.getData().getFileUrl();
                                } else {
                                    mPathUrls2 = imgFileResponse.getData().getFileUrl();
                                }
                                // After the last group two file, the chain goes on to group three
                                // if it has files, and otherwise submits at once with mPathUrls3
                                // still as it was.
                                if (j + 1 >= mImgFiles2.size()) {
                                    DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                                    if (mImgFiles3 != null && mImgFiles3.size() > 0) {
                                        uploadImgs3(mImgFiles3, 0);
                                    }else {
                                        submitHouseResourceImg();
                                    }
                                    Log.i(TAG, "url2: " + mPathUrls2);
                                } else {
                                    uploadImgs2(mImgFiles2, j + 1);
                                }
                            } else {
                                ToastUtils.show("出售房源 图片上传失败,请重试");
                                DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "uploadImgs2 上传失败");
                            DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                        }

                    }
                });
    }

    /**
     * Same chained upload for group three, building mPathUrls3; its last upload always ends in the
     * submit request.
     */
    private void uploadImgs3(final ArrayList<File> files, final int j) {
        if (!(files.get(j).exists())) {
            Toast.makeText(this, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.getInstance(this).showLoadingDialog("正在提交...");

        OkHttpUtils.post()
                .url("https://www.housing-backend.example/upload_handle/uploadrental.ashx")
                .addFile("mFile", files.get(j).getName(), files.get(j))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, call.toString());
                        Log.i(TAG, e.toString());
                        ToastUtils.show("上传失败,请检查网络");
                        DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                    }

                    @Override
                    public void onResponse(String responseBody, int id) {
                        try {
                            ReleaseHouseSourceUpdateImgFileResponse imgFileResponse = JSONObject.parseObject(responseBody, ReleaseHouseSourceUpdateImgFileResponse.class);
                            String status = imgFileResponse.getStatus();
                            if ("success".equals(status)) {
                                if (j != 0) {
                                    mPathUrls3 = mPathUrls3 + "," + imgFileResponse.getData().getFileUrl();
                                } else {
                                    mPathUrls3 = imgFileResponse.getData().getFileUrl();
                                }
                                // Group three is the end of the chain, so the submit follows right
                                // after its last file.
                                if (j + 1 >= mImgFiles3.size()) {
                                    DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();

                                    submitHouseResourceImg();

                                    Log.i(TAG, "url3: " + mPathUrls3);
                                } else {
                                    uploadImgs3(mImgFiles3, j + 1);
                                }
                            } else {
                                ToastUtils.show("出售房源 图片上传失败,请重试");
                                DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "uploadImgs3 上传失败");
                            DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                        }

                    }
                });
    }

    /**
     * Sets up the three horizontal lists with the same pattern: an empty file list, an adapter
     * whose add cell opens the gallery with the group's request code, and a delete handler. It
     * must run before any image comes back, since compressImg writes into these lists.
     */
    public void initRvAndAdapter() {
        mRvUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The field list starts empty, and the adapter gets its own empty list until the first
        // setList call replaces it with this field list.
        mImgFiles = new ArrayList<>();
        mAdapter = new ReleaseHouseImgUploadImgListAdapter(this, new ArrayList<File>());
        mAdapter.setOnItemAddClickListener(chooseImg(REQUEST_CODE_CHOOSE_PIC));
        mRvUploadImg.setAdapter(mAdapter);
        mAdapter.setOnItemDeleteClickListener(new ReleaseHouseImgUploadImgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (mImgFiles != null && mImgFiles.size() >= 1) {
                    // pos comes from the adapter and indexes this same list, because setList is
                    // always given the field list; the size check only skips the case of an empty
                    // list.
                    mImgFiles.remove(pos);
                    mAdapter.setList(mImgFiles);
                    mAdapter.notifyDataSetChanged();
                    // Count labels read "n/10" for groups one and three and "n/3" for group two;
                    // the text is display only.
                    mTvUpNumber.setText(mImgFiles.size() + "/10");
                }
            }

            @Override
            public void onItemLongClick(View v, int pos) {

            }
        });

        // Group two follows the same setup, with its own list, adapter, request code and "/3"
        // label.
        mRvUploadImg2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImgFiles2 = new ArrayList<>();
        mAdapter2 = new ReleaseHouseImgUploadImgListAdapter(this, new ArrayList<File>());
        mAdapter2.setOnItemAddClickListener(chooseImg(REQUEST_CODE_CHOOSE_PIC2));
        mRvUploadImg2.setAdapter(mAdapter2);
        mAdapter2.setOnItemDeleteClickListener(new ReleaseHouseImgUploadImgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (mImgFiles2 != null && mImgFiles2.size() >= 1) {
                    mImgFiles2.remove(pos);
                    mAdapter2.setList(mImgFiles2);
                    mAdapter2.notifyDataSetChanged();
                    mTvUpNumber2.setText(mImgFiles2.size() + "/3");
                }
            }

            @Override
            public void onItemLongClick(View v, int pos) {

            }
        });

        // Group three follows the same setup, with its own list, adapter, request code and "/10"
        // label.
        mRvUploadImg3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImgFiles3 = new ArrayList<>();
        mAdapter3 = new ReleaseHouseImgUploadImgListAdapter(this, new ArrayList<File>());
        mAdapter3.setOnItemAddClickListener(chooseImg(REQUEST_CODE_CHOOSE_PIC3));
        mRvUploadImg3.setAdapter(mAdapter3);
        mAdapter3.setOnItemDeleteClickListener(new ReleaseHouseImgUploadImgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (mImgFiles3 != null && mImgFiles3.size() >= 1) {
                    mImgFiles3.remove(pos);
                    mAdapter3.setList(mImgFiles3);
                    mAdapter3.notifyDataSetChanged();
                    mTvUpNumber3.setText(mImgFiles3.size() + "/10");
                }
            }

            @Override
            public void onItemLongClick(View v, int pos) {

            }
        });
    }

    /**
     * Compresses one picked image with Luban and adds the result to the group numbered 1, 2 or 3
     * by REQUEST_CODE. Any other number matches no branch, so the compressed file is dropped
     * without a message.
     */
    private void compressImg(File imgFile, final int REQUEST_CODE) {
        Luban.with(this)
                .load(imgFile)
                .ignoreBy(200)
                .setTargetDir(Environment.getExternalStorageDirectory().getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files fail the predicate, so Luban passes them
                        // through without compressing.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The three branches differ only in which list, adapter and label they
                        // update; for example, request code 4 becomes group 2 in onActivityResult
                        // and lands in mImgFiles2.
                        if (REQUEST_CODE == 1) {
                            mImgFiles.add(file);
                            mAdapter.setList(mImgFiles);
                            mAdapter.notifyDataSetChanged();
                            mTvUpNumber.setText(mImgFiles.size() + "/10");
                        } else if (REQUEST_CODE == 2) {
                            mImgFiles2.add(file);
                            mAdapter2.setList(mImgFiles2);
                            mAdapter2.notifyDataSetChanged();
                            mTvUpNumber2.setText(mImgFiles2.size() + "/3");
                        } else if (REQUEST_CODE == 3) {
                            mImgFiles3.add(file);
                            mAdapter3.setList(mImgFiles3);
                            mAdapter3.notifyDataSetChanged();
                            mTvUpNumber3.setText(mImgFiles3.size() + "/10");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression adds nothing to any group, and the user has to pick
                        // the image again.
                        ToastUtils.show("压缩图片失败,请重新上传头像");
                    }
                }).launch();

    }

    /**
     * Turns a gallery content URI into a File by reading the MediaStore DATA column. If the query
     * returns no cursor or no row, it falls back to the URI's own path, so the file may point at a
     * path that does not exist; the upload step later checks this with exists().
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Only the DATA column is requested, and only the first row is read.
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider gives no DATA column, and that
                // exception is not caught here.
                int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                img_path = cursor.getString(idx);
            } else {
                img_path = uri.getPath();
            }
        }
        File file = new File(img_path);
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 3, 4 and 5 pick an image for the first, second and third group.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Example: request code 5 gives 5 - 3 + 1 = 3, so the image goes to group three. A
            // cancelled pick or an empty intent adds nothing.
            compressImg(uri2File(data.getData()), requestCode - REQUEST_CODE_CHOOSE_PIC + 1);
        }
    }

    /**
     * The add cell of a group opens the gallery; the picked image comes back in onActivityResult.
     */
    private ReleaseHouseImgUploadImgListAdapter.OnItemClickListener chooseImg(final int requestCode) {
        // The adapter's add cell triggers onItemClick; the position is ignored because every pick
        // goes to the group tied to this request code.
        return new ReleaseHouseImgUploadImgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // ACTION_PICK on the external images collection returns a content URI, which
                // uri2File resolves.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        };
    }

    /**
     * Sends the listing id, the user's auth key and the three comma-joined URL strings as one JSON
     * body. It runs only from the upload callbacks, after the last non-empty group has finished,
     * so every string holds the URLs of a full pass.
     */
    private void submitHouseResourceImg() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.housing-backend.example/api/v1/house/index.aspx");
        // The request object carries the numbers 2 and the action name "addRentInfo_second" along
        // with the params; Gson turns it into the JSON body, and the content type is set to UTF-8
        // JSON.
        AddRentInfoSecondRequest secondRequest = new AddRentInfoSecondRequest(2, "addRentInfo_second",
                new AddRentInfoSecondRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mId, mPathUrls, mPathUrls2, mPathUrls3));
        Gson gson = new Gson();
        String json = gson.toJson(secondRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String responseBody, int id) {
                        try {
                            Log.i(TAG, responseBody);
                            AddRentInfoSecondResponse response = JSONObject.parseObject(responseBody, AddRentInfoSecondResponse.class);

                            // The status sits inside the result object; a missing result or data
                            // throws and ends in the catch, which only hides the dialog.
                            AddRentInfoSecondResponse.ResultBean resultBean = response.getResult();
                            String status = resultBean.getStatus();
                            if ("success".equals(status)) {
                                ToastUtils.show("图片提交成功");
                                // On success, a "choose_img_finish" event is posted before the
                                // screen closes, so any EventBus subscriber reacts to the finished
                                // upload.
                                EventBus.getDefault().post(new MessageEvent("choose_img_finish"));
                                finish();
                            } else {
                                // A failure status shows the server's message if there is one; the
                                // screen stays open so the user can submit again.
                                String message = resultBean.getData().getMessage();
                                if (message != null) {
                                    ToastUtils.show(message);
                                }
                            }
                            // The dialog is hidden on both the success and failure paths of a
                            // parsed response, and in the catch as well.
                            DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                        } catch (Exception e) {
                            Log.i(TAG, "出售房源图片情数据提交成功 解析失败");
                            DialogUtils.getInstance(SellHouseChooseImgActivity.this).hideLoadingDialog();
                        }

                    }
                });
    }

}
