/*
 * Wraps the scan layout, whose root is a RelativeLayout, and exposes a DecoratedBarcodeView and a
 * plain View. inflate creates the tree and passes it to bind. bind finds both views by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScan2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final View centerHorizont;

  private ActivityScan2Binding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull View centerHorizont) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.centerHorizont = centerHorizont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_scan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScan2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = rootView.findViewById(id);
      if (barcodeScanner == null) {
        break missingId;
      }

      // centerHorizont is typed as a plain View, so any widget class with this id passes the
      // lookup.
      id = R.id.centerHorizont;
      View centerHorizont = rootView.findViewById(id);
      if (centerHorizont == null) {
        break missingId;
      }

      return new ActivityScan2Binding((RelativeLayout) rootView, barcodeScanner, centerHorizont);
    }
    // If barcode_scanner is absent, the first check breaks with id still set to
    // R.id.barcode_scanner, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
