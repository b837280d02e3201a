/*
 * Static helpers for copying and listing files. copyDirectory copies a tree recursively in 5 KB
 * chunks, and copyToExternalStorage copies one file into a folder under external storage with a
 * new name. getFiles and scanFiles gather every plain file under a root into one static list
 * shared across calls. listAllFiles walks folders breadth-first and prints file paths to standard
 * output.
 */
package lanraRa.nativeDec.specificationRepresentOp.zip;

import android.os.Environment;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

public class FileUtils {

	private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) -39, new byte[]{});
	/**
	 * Shared by getFiles and scanFiles; each call returns this same list object, so a later call
	 * changes lists already handed out.
	 */
	private static ArrayList<File> fileList = new ArrayList<File>();

    public static void copyDirectory(String sourceDir,String targetDir){
    	 // One try covers the whole loop, so the first exception, including a null listing when
    	 // sourceDir can't be listed, stops the copy and leaves already copied entries in place.
    	 try {
    		(new File(targetDir)).mkdirs();
    		String[] file=(new File(sourceDir)).list();
            File temp=null;
              for(int i =0;i<file.length ;i++){

              if(sourceDir.endsWith(File.separator)){
                temp=new File(sourceDir+file[i]);}
              else{
                temp=new File(sourceDir+File.separator+file[i]);
              } 

                if(temp.isFile()){
                   FileInputStream input = new FileInputStream(temp);
                  FileOutputStream output = new FileOutputStream((targetDir + StringDecoder.decode(new byte[]{}, (byte) -39, new byte[]{}) +
                           (temp.getName()).toString()));
                   // Copies in 5120-byte chunks until read returns -1.
                   byte[] b = new byte[1024 * 5];
                   int len;
                   while ((len =  input.read(b)) != -1) {
                	     output.write(b, 0, len); 
                  }
                   output.flush();
                   output.close();
                  input.close();
                }
                if(temp.isDirectory()){
                 //如果是子文件夹
                 copyDirectory(sourceDir+ StringDecoder.decode(new byte[]{}, (byte) -39, new byte[]{}) + 
                         file[i],targetDir+ StringDecoder.decode(new byte[]{}, (byte) -39, new byte[]{}) + file[i]);
                }
              }
            } catch (Exception e) {
                System.out.println(StringDecoder.decode(new byte[]{}, (byte) -39, new byte[]{}));
                Logger.logError(TAG, e.getMessage());
              
                }
    	
    }
    
    public static void copyToExternalStorage(String filePath, String directoryName, String newFileName) {
    	try {
    		// Nothing is copied unless the reported storage state matches a decoded value.
    		if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, (byte) -39, new byte[]{}))) {
    			// directoryName is appended to the storage path as given, with no separator added.
    			File mkdir = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + directoryName);
    			if (!mkdir.exists()) {
    				mkdir.mkdirs();
    			}
    			
    			File sourceFile = new File(filePath);
    			String sourceFileName = sourceFile.getName();
    			// The new name is newFileName plus the source name from the last occurrence of a
    			// decoded marker to its end. If the marker is absent, lastIndexOf gives -1,
    			// substring throws, and the catch logs it.
    			newFileName = newFileName + sourceFileName.substring(sourceFileName.lastIndexOf(StringDecoder.decode(new byte[]{}, (byte) -39, new byte[]{}))
    					, sourceFileName.length());
    			
    			// A missing source leaves only the created folder behind.
    			if (sourceFile.exists()) {
    				InputStream inputStream = new FileInputStream(sourceFile.getCanonicalPath());
    				FileOutputStream outputStream = new FileOutputStream(mkdir.getCanonicalPath() + File.separator + newFileName);
    				
    				byte[] buffer = new byte[1444];
    				int curLen = 0, totalLen = 0;
    				while ((curLen = inputStream.read(buffer)) != -1) {
    					totalLen += curLen;
    					System.out.println(totalLen);
    					outputStream.write(buffer, 0, curLen);
    				}
    				outputStream.close();
    				inputStream.close();
    			}
    		}
    	} catch (Exception e) {
    		System.out.println(StringDecoder.decodeAlternate(new byte[]{}, new byte[]{}, (byte) -39));
    		Logger.logError(TAG, e.getMessage());
    	}
    	
    }
    
    public static ArrayList<File> getFiles(String rootPath) {
    	// Clearing first keeps files from earlier scans out of the result.
    	fileList.clear();
    	return scanFiles(rootPath);
    }
    
    public static LinkedList<File> listAllFiles(String rootPath) {
    	// Used as a FIFO queue: removeFirst and add make the walk breadth-first.
    	LinkedList<File> folderList = new LinkedList<File>();
    	File file = new File(rootPath);
    	
    	//第一层目录文件，分别遍历，因为第一层有可能没有子目录
    	File[] files = file.listFiles();
    	// rootPath must be a listable directory; otherwise listFiles returns null and this line
    	// throws.
    	int len = files.length;
    	for (int i = 0; i < len; i++) {
    		if (files[i].isDirectory()) {
    			folderList.add(files[i]);
    		} else {
    			System.out.println(files[i].getAbsolutePath());//文件
    		}
    		
    	}
    	
    	while (!folderList.isEmpty()) {
    		//删除队头的文件夹，因为我们已经到了目录下
    		File folder = folderList.removeFirst();
    		if (folder.isDirectory()) {
    			//得到该目录下的所有文件和文件夹对象
    			File[] tmpFileArray = folder.listFiles();
    			// An unreadable folder lists as null and is skipped.
    			if (tmpFileArray == null) {
    				continue;
    			}
    			int tmpFileArrayLength = tmpFileArray.length;
    			for (int i =0; i< tmpFileArrayLength; i++){
    				if(tmpFileArray[i].isDirectory()){
    					folderList.add(tmpFileArray[i]);
    				} else {
    					System.out.println(tmpFileArray[i].getAbsolutePath());
    				}
    			}
    		} else {
    			System.out.println(folder.getAbsolutePath());
    		}
    	}
    	return folderList;
	}
    
    /**
     * 
     * @param rootPath 要遍历的文件夹路径
     * @return 文件列表
     */
    public static ArrayList<File> scanFiles(String rootPath){  
        if(fileList == null){  
           fileList = new ArrayList<File>();
        }  
        File file = new File(rootPath);  
        File[] temp = file.listFiles();  
        // Returns null for an unlistable rootPath; during recursion that result is ignored, so
        // such subfolders are simply skipped.
        if(temp == null){
        	return null;
        }
        // Depth-first: each subfolder is fully scanned before later entries. Files are appended to
        // the shared list without clearing it, so calling scanFiles directly adds to earlier
        // results.
        for(int i=0; i<temp.length; i++){  
            //如果下面还有文件夹，递归遍历
            if(temp[i].isDirectory()){  
                scanFiles(temp[i].getAbsolutePath());  
            } else {  
            	fileList.add(temp[i]);
           }  
        }  
        return fileList;  
    }
}
