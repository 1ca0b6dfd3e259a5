/*
 * Suggests building names while the user types, and returns the chosen one to the screen that
 * opened it. Each non-empty edit calls searchGoodsThinkWord, which posts a JSON request. On a
 * "success" reply that still matches the field's text, it replaces mThinkDataList and hands that
 * list to mAdapter. The result goes back through setResult as a DataBean under
 * "searchKeywordBean": a tapped suggestion is passed as is, and the search key sends a new
 * DataBean holding only the typed text. The back and cancel icons finish without a result and post
 * different MessageEvent strings on EventBus.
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

public class SearchBuildingThinkWordListActivity extends BaseActivity {
    private static final String TAG = "SearchBuildingThinkWordListActivity";

    private EditText mEtSearch;
    private ImageView mIvCancelSearchText;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvThinkWord;
    private SearchBuildingThinkWordAdapter mAdapter;
    /**
     * Current suggestions. Each accepted reply or cleared edit replaces this list and then passes
     * it to mAdapter.setList, so a row position from the adapter indexes into this same list.
     */
    private List<SearchBuildingThinkResponse.ResultBean.DataBean>  mThinkDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with SearchBuildingThinkWordListForRentActivity, and every view
        // below is looked up in it by id.
        setContentView(R.layout.activity_search_goods_think_word_list);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_back_icon);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only schedules the close, so the event on the next line is still
                // posted.
                finish();
                EventBus.getDefault().post(new MessageEvent("colse_history_hide_goods_list"));
            }
        });
        mEtSearch = (EditText) findViewById(R.id.et_search_activity_search);
        // Focuses the field and asks for the keyboard as soon as the screen opens.
        showSoftInputFromWindow(this, mEtSearch);
        // The watcher uses mAdapter and mIvCancelSearchText, which are assigned further down in
        // onCreate, and it reads them only when the text changes.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Deleting the text to empty drops the old suggestions by handing the adapter a
                // fresh empty list, then prompts for a keyword without sending a request.
                if (charSequence.length() <= 0 ) {
                    mThinkDataList = new ArrayList<>();
                    mAdapter.setList(mThinkDataList);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("请输入搜索关键词");
                } else {
                    // A request is sent on every non-empty edit. Replies whose keyword no longer
                    // matches the current text are ignored.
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
                // This runs for the keyboard's search action or for a key event with
                // KEYCODE_UNKNOWN. Any other action falls through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() ==KeyEvent.KEYCODE_UNKNOWN) ) {
                    if ("".equals(mEtSearch.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索关键词");
                        // Returning true consumes the action, so the screen stays open and shows
                        // the prompt.
                        return true;
                    } else {
                        // For a free-text search, the trimmed text is wrapped in a new DataBean
                        // with only its target name set, so the caller receives the same extra
                        // type as for a tapped suggestion.
                        SearchBuildingThinkResponse.ResultBean.DataBean temp = new SearchBuildingThinkResponse.ResultBean.DataBean();
                        temp.setTargetName(mEtSearch.getText().toString().trim());

                        Intent intent = new Intent();
                        intent.putExtra("searchKeywordBean", temp);
                        setResult(RESULT_OK, intent);
                        finish();
                        hideKeyboard();
                    }
                }
                // This line is also reached after a search has been submitted, so the action is
                // reported as not consumed even though the activity is finishing.
                return false;
            }
        });

        mIvCancelSearchText = (ImageView) findViewById(R.id.iv_cancel_search_text);
        mIvCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Unlike the back icon, this posts the show-history string, and EventBus listeners
                // tell the two apart only by that string.
                EventBus.getDefault().post(new MessageEvent("show_history_hide_goods_list"));
            }
        });

        mRefreshLayout = findViewById(R.id.refresh_goods_think_word);
        mRvThinkWord = findViewById(R.id.rv_goods_think_word);

        initData();
    }

    private void searchGoodsThinkWord(String keyWord) {
        // keyWord is sent untrimmed, but the check on the reply compares trimmed text, so "a " and
        // "a" count as the same query.
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.api-host.example/api/v1/house/index.aspx");
        // The request body holds the number 2, the method name and a ParamsBean of the keyword and
        // "0". SearchBuildingThinkWordListForRentActivity sends the same body with "1".
        SearchBuildingThinkRequest request = new SearchBuildingThinkRequest(2,
                "buildinghome_searchName",
                new SearchBuildingThinkRequest.ParamsBean(keyWord, "0"));
        String json = new Gson().toJson(request);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network failure only shows a toast, and the current suggestions stay on
                // screen.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A malformed body or a reply without a result throws inside this block. The catch
                // logs it and leaves the list unchanged.
                try {
                    SearchBuildingThinkResponse search = com.alibaba.fastjson.JSONObject.parseObject(response, SearchBuildingThinkResponse.class);
                    SearchBuildingThinkResponse.ResultBean resultBean = search.getResult();
                    // Example: after the user types "a" and then "ab", a late reply for "a" fails
                    // this check because the field holds "ab", so it cannot overwrite the "ab"
                    // suggestions.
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
     * onPause also follows finish() in this class, so the fade animations apply when the screen
     * closes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //使用淡入淡出的切换动画
        this.overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }

    /**
     * This must run after onCreate's findViewById calls, because both helpers use the list and
     * refresh views.
     */
    private void initData() {
        initLvAndAdapter();
        initRefreshLayout();

    }

    private void initLvAndAdapter() {
        mRvThinkWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with its own empty list. mThinkDataList stays null until the first
        // edit or accepted reply sets it.
        mAdapter = new SearchBuildingThinkWordAdapter(this, new ArrayList<>());
        mRvThinkWord.addItemDecoration(new MyDecoration(this,
                1, R.drawable.rv_divider));
        mRvThinkWord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchBuildingThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard();
                // The adapter was last given mThinkDataList, so the tapped position maps to the
                // DataBean shown in that row.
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
        // This is a separate listener for the adapter's "nothing" callback. It closes the screen
        // with no result set and ignores position.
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
                // Pull-to-refresh repeats the search for the trimmed text. With an empty field it
                // only closes the indicator.
                if (!"".equals(mEtSearch.getText().toString().trim())) {
                    searchGoodsThinkWord(mEtSearch.getText().toString().trim());
                }
                // The indicator closes after 1000 ms, whether or not the reply has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No next page is requested. Load-more only closes its indicator after 1000 ms.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Focus is placed on editText first. SOFT_INPUT_STATE_VISIBLE then asks the system to show the
     * keyboard when the window gains focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
