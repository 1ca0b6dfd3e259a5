/*
 * Shows the participant list of one shop activity, identified by the "adid" extra, in a
 * pull-to-refresh, load-more list with the participant count above it. refreshData and
 * loadMoreData post the same Gson-built JSON request, which differs only in the page number, and
 * both parse the reply with fastjson. They share mPage and mNsList: a refresh resets the page to 1
 * and replaces the list, while load-more advances the page and appends to the list. The first
 * refresh starts from initRvAndAdapter, after the adapter exists.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ShopActivityJoinedRecordAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ShopActivityJoinedRecordRequest;
import com.valdetix.nsy.model.ShopActivityJoinedRecordResponse;
import com.valdetix.nsy.utils.ToastUtils;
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

public class ShopActivityRecordActivity extends BaseActivity {
    private static final String TAG = ShopActivityRecordActivity.class.getSimpleName( );
    /**
     * Page last requested, counted from 1. refreshData sets it to 1 and loadMoreData advances it,
     * stepping it back when that page fails so the next load-more retries the same page.
     */
    private int mPage;
    /**
     * Raw "adid" extra. Each request passes it through Integer.parseInt, so a missing or
     * non-numeric value throws NumberFormatException while the request is being built.
     */
    private String mAdid;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvJoinedNumber;
    private RecyclerView mRv;
    private ShopActivityJoinedRecordAdapter mAdapter;
    /**
     * Backing list for the adapter. A refresh swaps in the list object from the response, and
     * load-more appends to that same object.
     */
    private List< ShopActivityJoinedRecordResponse.ResultBean.DataBean.ParticipateListBean > mNsList;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        Intent intent = getIntent( );
        mAdid = intent.getStringExtra( "adid" );

        setContentView( R.layout.activity_shop_activity_record );
        ( ( TextView ) findViewById( R.id.tv_close_this_page ) ).setOnClickListener( new View.OnClickListener( ) {
            @Override
            public void onClick( View v ) {
                finish( );
            }
        } );

        mTvJoinedNumber = ( TextView ) findViewById( R.id.tv_joined_number );
        mRefreshLayout = ( SmartRefreshLayout ) findViewById( R.id.refresh_layout );
        mRv = ( RecyclerView ) findViewById( R.id.rv );

        // init runs only after the views are looked up, because both of its steps use
        // mRefreshLayout and mRv.
        init( );
    }

    private void init( ) {
        initRefreshLayout( );
        initRvAndAdapter( );
    }

    private void initRvAndAdapter( ) {
        mRv.setOverScrollMode( View.OVER_SCROLL_NEVER );
        mRv.setLayoutManager( new LinearLayoutManager( this , LinearLayoutManager.VERTICAL , false ) );
        mAdapter = new ShopActivityJoinedRecordAdapter( this , new ArrayList<>( ) );
        mRv.setAdapter( mAdapter );

        // The first page is requested here, once mAdapter exists, because the response handler
        // writes into mAdapter.
        refreshData( );
    }

    private void initRefreshLayout( ) {
        mRefreshLayout.setOnRefreshListener( new OnRefreshListener( ) {
            @Override
            public void onRefresh( @NonNull RefreshLayout refreshlayout ) {
                refreshData( );
                // Closes the pull indicator after a fixed 1000 ms delay, without waiting for the
                // request started just above.
                refreshlayout.finishRefresh( 1000 );
            }
        } );
        mRefreshLayout.setOnLoadmoreListener( new OnLoadmoreListener( ) {
            @Override
            public void onLoadmore( @NonNull RefreshLayout refreshlayout ) {
                loadMoreData( );
                refreshlayout.finishLoadmore( 1000 );
            }
        } );
    }

    private void refreshData( ) {
        // Reset before the request is built, so every refresh asks for page 1 with the page size
        // of 10 passed next to it.
        mPage = 1;
        PostStringBuilder builder = OkHttpUtils.postString( ).url( "https://www.shop-server.example/api/v1/shop/index.aspx" );
        ShopActivityJoinedRecordRequest request = new ShopActivityJoinedRecordRequest( 2 , "activitiesDetail" , new ShopActivityJoinedRecordRequest.ParamsBean( //创建请求参数
                MyApplication.getApplication( ).currentUser.getAuthKey( ) , Integer.parseInt( mAdid ) , mPage , 10 ) );
        String requestString = new Gson( ).toJson( request );
        builder.content( requestString );//加上要上传的请求内容
        builder.mediaType( MediaType.parse( "application/json; charset=utf-8" ) ).build( ).execute( new StringCallback( ) {
            @Override
            public void onError( Call call , Exception e , int id ) {
                ToastUtils.show( "请检查网络后重试" );
            }

            @Override
            public void onResponse( String response , int id ) {
                // Only the result part of the parsed reply is used. Nothing on screen changes
                // unless its status equals "success".
                ShopActivityJoinedRecordResponse.ResultBean resultBean = JSONObject.parseObject( response , ShopActivityJoinedRecordResponse.class ).getResult( );
                if ( "success".equals( resultBean.getStatus( ) ) ) {
                    int participateNumber = resultBean.getData( ).getParticipateNumber( );
                    mTvJoinedNumber.setText( "活动人数：" + participateNumber + "人" );

                    // Replaces the old list instead of appending to it, so a pull-to-refresh
                    // discards the pages added by earlier load-more calls.
                    mNsList = resultBean.getData( ).getParticipateList( );
                    mAdapter.setList( mNsList );
                    mAdapter.notifyDataSetChanged( );
                }
            }
        } );
    }

    /**
     * Appends the next page to mNsList; mNsList is null until a refresh has succeeded, so an
     * empty list is created here if no refresh has filled it yet.
     */
    private void loadMoreData( ) {
        // Incremented before the request so that it asks for the next page. For example, after a
        // refresh mPage is 1, so this call requests page 2.
        mPage++;
        PostStringBuilder builder = OkHttpUtils.postString( ).url( "https://www.shop-server.example/api/v1/shop/index.aspx" );
        ShopActivityJoinedRecordRequest request = new ShopActivityJoinedRecordRequest( 2 , "activitiesDetail" , new ShopActivityJoinedRecordRequest.ParamsBean( //创建请求参数
                MyApplication.getApplication( ).currentUser.getAuthKey( ) , Integer.parseInt( mAdid ) , mPage , 10 ) );
        String requestString = new Gson( ).toJson( request );
        builder.content( requestString );//加上要上传的请求内容
        builder.mediaType( MediaType.parse( "application/json; charset=utf-8" ) ).build( ).execute( new StringCallback( ) {
            @Override
            public void onError( Call call , Exception e , int id ) {
                ToastUtils.show( "请检查网络后重试" );
                // Rolled back on a network error, so the next load-more asks for page 2 again
                // rather than page 3.
                mPage--;
            }

            @Override
            public void onResponse( String response , int id ) {
                ShopActivityJoinedRecordResponse.ResultBean resultBean = JSONObject.parseObject( response , ShopActivityJoinedRecordResponse.class ).getResult( );

                if ( "success".equals( resultBean.getStatus( ) ) ) {
                    if ( mNsList == null ) {
                        mNsList = new ArrayList<>( );
                    }
                    mNsList.addAll( resultBean.getData( ).getParticipateList( ) );
                    mAdapter.setList( mNsList );
                    mAdapter.notifyDataSetChanged( );
                } else {
                    // The same rollback applies when the server answers without success.
                    mPage--;
                }
            }
        } );
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onStart( ) {
        super.onStart( );
    }

    @Override
    protected void onResume( ) {
        super.onResume( );
    }

    @Override
    protected void onPause( ) {
        super.onPause( );
    }

    @Override
    protected void onDestroy( ) {
        super.onDestroy( );
    }
}
