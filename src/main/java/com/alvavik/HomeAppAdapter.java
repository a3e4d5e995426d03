/*
 * Supplies HomeApp rows to an Android list view and filters them by app name. The list given to
 * the constructor is kept and changed in place, while a copy taken at construction is what every
 * filter rebuilds from. getView inflates a row layout only when no recycled view is passed in,
 * then fills the icon, name, project name and version. filter clears the live list, refills it
 * from the copy and calls notifyDataSetChanged so the view redraws.
 */
package com.alvavik;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class HomeAppAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	private List<HomeApp> appItems;
	/**
	 * filter reads only from this copy, which holds the items present when the adapter was built.
	 */
	private ArrayList<HomeApp> appItemsTemp = new ArrayList<HomeApp>();

	public HomeAppAdapter(Activity activity, List<HomeApp> appItems) {
		this.activity = activity;
		// The caller's list is kept, not copied, so filter also changes it for the caller.
		this.appItems = appItems;
		appItemsTemp.addAll(appItems);
	}

	@Override
	public int getCount() {
		return appItems.size();
	}

	@Override
	public Object getItem(int location) {
		return appItems.get(location);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so a given app's id shifts when filtering changes its
		// place.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The inflater is fetched on the first call and reused after that.
		if (inflater == null)
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A recycled row is reused as is, and every field below is overwritten so no data from an
		// earlier row remains.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.snippet_list_row, null);

			// getting app data for the row

			
			ImageView icon = convertView.findViewById(R.id.app_icon);
			TextView app_name = convertView.findViewById(R.id.app_name);
			TextView app_package = convertView.findViewById(R.id.app_paackage);
			TextView app_version = convertView.findViewById(R.id.version);
			// The icon byte array is decoded into a new bitmap on every call, including for
			// recycled rows.
			HomeApp app = appItems.get(position);
			// thumbnail image
			
			
            Bitmap bitmap  = BitmapFactory.decodeByteArray(app.getImage(), 0, app.getImage().length); 
            icon.setImageBitmap(bitmap);
           icon.setVisibility(View.VISIBLE);

			// title
			app_name.setText(appItems.get(position).getAppName());

			// package name
			app_package.setText(appItems.get(position).getApp_project_name());
			
			app_version.setText(appItems.get(position).getAppVersion());
			
			

		return convertView;
	}
	
	

	public void filter(String charText) {
		 // Lowercasing both the query and each name makes the match case-insensitive, so "MAP"
		 // matches "Maps".
		 charText = charText.toLowerCase();
	        appItems.clear();
	        // An empty query restores every item from the copy.
	        if (charText.length() == 0) {
	        	appItems.addAll(appItemsTemp);
	        } 
	        else
	        {
	            for (HomeApp app : appItemsTemp)
	            {
	                // Matches the query anywhere in the name, not only as a prefix.
	                if (app.getAppName().toLowerCase().contains(charText))
	                {
	                	appItems.add(app);
	                }
	            }
	        }
	        // Makes the view query getCount and getView again for the new contents.
	        notifyDataSetChanged();
	    }
	

}
