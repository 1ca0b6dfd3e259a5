/*
 * Runs the same typing-to-suggestion flow as SearchBuildingThinkWordListActivity, on the same
 * layout. The only difference is that searchGoodsThinkWord passes "1" as the second ParamsBean
 * value. Typed text triggers a POST, and a "success" reply that matches the current text fills
 * mThinkDataList and mAdapter. A tapped row or a submitted search returns a DataBean under
 * "searchKeywordBean" through setResult. The back and cancel icons close the screen with no result
 * and post EventBus messages.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchBuildingThinkWordAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SearchBuildingThinkRequest;
import com.valdetix.nsy.model.SearchBuildingThinkResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class SearchBuildingThinkWordListForRentActivity extends BaseActivity {
    private static final String TAG = "SearchBuildingThinkWordListForRentActivity";

    private EditText mEtSearch;
    private ImageView mIvCancelSearchText;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvThinkWord;
    private SearchBuildingThinkWordAdapter mAdapter;
    /**
     * Suggestion rows. This list is swapped on each accepted reply and on clearing the field, and
     * the item click handler reads rows from it by adapter position.
     */
    private List<SearchBuildingThinkResponse.ResultBean.DataBean>  mThinkDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the view ids looked up below come from this layout.
        setContentView(R.layout.activity_search_goods_think_word_list);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_back_icon);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted after finish() because finish() does not stop this method.
                // It only marks the activity for closing.
                finish();
                EventBus.getDefault().post(new MessageEvent("colse_history_hide_goods_list"));
            }
        });
        mEtSearch = (EditText) findViewById(R.id.et_search_activity_search);
        // Gives the search field focus and requests the keyboard on entry.
        showSoftInputFromWindow(this, mEtSearch);
        // mAdapter and mIvCancelSearchText are only set later in onCreate. This watcher reads them
        // when the text changes, not when it is registered.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field empties the suggestion list through a new ArrayList and shows
                // a prompt. Nothing is sent to the server.
                if (charSequence.length() <= 0 ) {
                    mThinkDataList = new ArrayList<>();
                    mAdapter.setList(mThinkDataList);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("请输入搜索关键词");
                } else {
                    // Every non-empty change fires its own request with no debounce. Replies whose
                    // keyword no longer matches the current text are ignored.
                    mIvCancelSearchText.setVisibility(View.VISIBLE);
                    searchGoodsThinkWord(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // This matches the IME search action, or a key event with KEYCODE_UNKNOWN. Other
                // actions return false without doing anything.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() ==KeyEvent.KEYCODE_UNKNOWN) ) {
                    if ("".equals(mEtSearch.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索关键词");
                        // The action is consumed and the screen stays open when the field holds
                        // only spaces or nothing.
                        return true;
                    } else {
                        // Typed text that wasn't picked from the list is still returned as a
                        // DataBean, with only the target name set to the trimmed text.
                        SearchBuildingThinkResponse.ResultBean.DataBean temp = new SearchBuildingThinkResponse.ResultBean.DataBean();
                        temp.setTargetName(mEtSearch.getText().toString().trim());

                        Intent intent = new Intent();
                        intent.putExtra("searchKeywordBean", temp);
                        setResult(RESULT_OK, intent);
                        finish();
                        hideKeyboard();
                    }
                }
                // A submitted search also returns false here, after finish() and hideKeyboard have
                // already run.
                return false;
            }
        });

        mIvCancelSearchText = (ImageView) findViewById(R.id.iv_cancel_search_text);
        mIvCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // This posts the show-history message, where the back icon posts the other string,
                // and listeners branch on that text alone.
                EventBus.getDefault().post(new MessageEvent("show_history_hide_goods_list"));
            }
        });

        mRefreshLayout = findViewById(R.id.refresh_goods_think_word);
        mRvThinkWord = findViewById(R.id.rv_goods_think_word);

        initData();
    }

    private void searchGoodsThinkWord(String keyWord) {
        // The raw keyword goes into the request, while the reply check trims both sides before
        // comparing.
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.api-host.example/api/v1/house/index.aspx");
        // The body is the number 2, the method name, and ParamsBean(keyWord, "1"). That last value
        // is where this screen differs from SearchBuildingThinkWordListActivity, which sends "0".
        SearchBuildingThinkRequest request = new SearchBuildingThinkRequest(2,
                "buildinghome_searchName",
                new SearchBuildingThinkRequest.ParamsBean(keyWord, "1"));
        String json = new Gson().toJson(request);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a failed call the user sees a toast, and the list keeps whatever it showed
                // before.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // If parsing fails, or the reply has no result object, the exception is caught and
                // logged, and the list is not touched.
                try {
                    SearchBuildingThinkResponse search = com.alibaba.fastjson.JSONObject.parseObject(response, SearchBuildingThinkResponse.class);
                    SearchBuildingThinkResponse.ResultBean resultBean = search.getResult();
                    // Example: if the user types "b" then "bc", the reply for "b" is dropped even
                    // when it arrives after the "bc" reply, because the field now holds "bc".
                    if ("success".equals(resultBean.getStatus())
                            && keyWord.trim().equals(mEtSearch.getText().toString().trim())) {
                        mThinkDataList = resultBean.getData();
                        mAdapter.setList(mThinkDataList);
                        mAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e) {
                    Log.i(TAG, "联想词搜索解析失败");
                }

            }
        });
    }

    /**
     * finish() in this class leads to onPause, so the fade pair is also used for the closing
     * transition.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //使用淡入淡出的切换动画
        this.overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }

    /**
     * This depends on mRvThinkWord and mRefreshLayout having been found, which is why onCreate
     * calls it last.
     */
    private void initData() {
        initLvAndAdapter();
        initRefreshLayout();

    }

    private void initLvAndAdapter() {
        mRvThinkWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter begins with a separate empty list. mThinkDataList is null until an edit or
        // an accepted reply assigns it.
        mAdapter = new SearchBuildingThinkWordAdapter(this, new ArrayList<>());
        mRvThinkWord.addItemDecoration(new MyDecoration(this,
                1, R.drawable.rv_divider));
        mRvThinkWord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchBuildingThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard();
                // The row index is taken from mThinkDataList, which is the list most recently
                // given to the adapter, so the row and the returned DataBean agree.
                SearchBuildingThinkResponse.ResultBean.DataBean temp = mThinkDataList.get(position);

                Intent intent = new Intent();
                intent.putExtra("searchKeywordBean", temp);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // This handles the adapter's "nothing" callback. It closes the screen without setResult,
        // and the position argument is unused.
        mAdapter.setOnItemNothingClickListener(new SearchBuildingThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard();
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull gesture re-sends the search for the trimmed current text, and an empty
                // field sends nothing.
                if (!"".equals(mEtSearch.getText().toString().trim())) {
                    searchGoodsThinkWord(mEtSearch.getText().toString().trim());
                }
                // The refresh indicator is dismissed 1000 ms later, independent of the request.
                refreshlayout.finishRefresh(1000);

            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing and only dismisses its indicator after 1000 ms.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The field is made focusable and focused before the window's soft input state is set to
     * visible, so the keyboard opens on that field.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
