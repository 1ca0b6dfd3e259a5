/*
 * A bottom-sheet style coupon picker: onCreate reads the couponList extra into mCouponList and
 * shows it in a vertical list. Tapping an item marks only that coupon as chosen, copies its
 * couponId and couponPrice into the launching intent and returns that intent as the result. Both
 * close views finish without setting a result, so the caller sees a cancel. The tv_get_setting
 * backdrop colour is applied after the enter animation and removed again on pause, before the
 * slide-down exit.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.CheapWayListAdapter;
import com.valdetix.nsy.model.CalculateOrderResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon picker for the children shop orders (ChildrenConfirmOrderActivity, FastBuyChildrenConfirmOrderActivity);
 * returns the chosen coupon id and its price to the caller, like ShopFastBuyChooseCheapWayActivity.
 */
public class ChooseCheapWayActivity extends Activity {
    private TextView mTvGetSetting;
    private RecyclerView mRvCheapWay;
    private ArrayList< CalculateOrderResponse.ResultBean.DataBean.CouponListBean > mCouponList;
    /**
     * Holds getIntent(). The result is written into this same intent, so the caller also gets back
     * the extras it sent, such as couponList.
     */
    private Intent mIntent;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_choose_cheap_way );
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            View decor = getWindow( ).getDecorView( );
            decor.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );//状态栏文字黑色
        }
        mIntent = getIntent( );
        mCouponList = ( ArrayList< CalculateOrderResponse.ResultBean.DataBean.CouponListBean > ) mIntent.getSerializableExtra( "couponList" );

        mTvGetSetting = ( TextView ) findViewById( R.id.tv_get_setting );
        mTvGetSetting.setOnClickListener( new View.OnClickListener( ) {
            @Override
            public void onClick( View v ) {
                finish( );
            }
        } );

        ( ( TextView ) findViewById( R.id.tv_close ) ).setOnClickListener( new View.OnClickListener( ) {
            @Override
            public void onClick( View v ) {
                finish( );
            }
        } );

        mRvCheapWay = ( RecyclerView ) findViewById( R.id.rv_cheap_way );

        init( );
    }

    private void init( ) {
        initRvAndAdapter( );
    }

    private void initRvAndAdapter( ) {
        LinearLayoutManager layoutManager = new LinearLayoutManager( this , LinearLayoutManager.VERTICAL , false );
        mRvCheapWay.setLayoutManager( layoutManager );
        final CheapWayListAdapter adapter = new CheapWayListAdapter( this , mCouponList , mRvCheapWay );
        mRvCheapWay.setAdapter( adapter );

        adapter.setItemClickChooseCheapWayListener( new CheapWayListAdapter.OnItemClickListener( ) {
            @Override
            public void onItemClick( View view , int position , List< CalculateOrderResponse.ResultBean.DataBean.CouponListBean > mList ) {
                // Clears every item's chosen flag first, so that only the tapped coupon ends up
                // chosen.
                for ( int i = 0 ; null != mList && i < mList.size( ) ; i++ ) {
                    mList.get( i ).setChose( false );
                }
                mList.get( position ).setChose( true );
                // The values are read from mCouponList, the list passed to the adapter, at the
                // tapped position.
                mIntent.putExtra( "couponId" , mCouponList.get( position ).getCouponId() );
                mIntent.putExtra( "couponPrice" , mCouponList.get( position ).getCouponPrice() );
                // -1 is the value of Activity.RESULT_OK.
                setResult( -1 , mIntent );
                finish( );
            }
        } );
    }

    @Override
    protected void onPause( ) {
        super.onPause( );
        // Removes the backdrop before leaving so it does not show during the exit slide. The 0
        // means the next screen gets no enter animation, while this one leaves with
        // push_bottom_out.
        mTvGetSetting.setBackgroundColor( ContextCompat.getColor( this , R.color.transparent ) );
        overridePendingTransition( 0 , R.anim.push_bottom_out );
    }

    @Override
    public void onEnterAnimationComplete( ) {
        mTvGetSetting.setBackgroundColor( ContextCompat.getColor( this , R.color.pay_type_background ) );//在动画结束以后才加上背景
        super.onEnterAnimationComplete( );
    }
}
