/*
 * Holds one app's display data: an id, name, project name, source file, icon image bytes, version
 * and position. Each field can be read and replaced through a getter and setter pair, and
 * HomeAppAdapter reads these fields to fill a list row.
 */
package com.alvavik;

import java.io.File;

public class HomeApp {

	 /**
	  * The constructor does not set this, so it stays 0 until setID assigns it.
	  */
	 int _id;
	 String app_name;
	 String app_project_name;
	 File fileSource;
	 byte[] _image;
	 String version;
	 String position;
	/**
	 * The image array is stored by reference, so later changes to the caller's array show through
	 * getImage.
	 */
	public HomeApp(String app_name, String app_project_name, File fileSource , byte[] image ,String position,String version) {
			this.app_name = app_name;
			this.app_project_name =app_project_name;
			this.fileSource = fileSource;
			_image = image;
			this.position = position;
			this.version = version;
	}

	public String getApp_project_name() {
		return app_project_name;
	}
	public void setApp_project_name(String app_project_name) {
		this.app_project_name = app_project_name;
	}
	public String getAppVersion() {
		return version;
	}
	public void setAppVersion(String v) {
		version = v;
	}


	public int getID()
    {
        return this._id;
    }

    public void setID(int keyId)
    {
        this._id = keyId;
    }

	public String getAppName() {
		return app_name;
	}
	public void setAppName(String app_name) {
		this.app_name = app_name;
	}
	public File getFileSource() {
		return fileSource;
	}
	public void setFileSource(File fileSource) {
		this.fileSource = fileSource;
	}
	
	   /**
	    * Returns the stored array itself, so a caller that writes into it changes this object's
	    * image.
	    */
	   public byte[] getImage()
	    {
	        return this._image;
	    }

	    // setting image
	    public void setImage(byte[] image)
	    {
	        this._image = image;
	    }  
	    
	    
	    public String getPosition() {
			return position;
		}
		public void setPosition(String p) {
			position = p;
		}
	
	
}
