/*
 * Creates, copies and deletes files and folders on the local file system using java.io.File and
 * byte streams. The public methods work independently, and delFolder uses the private recursive
 * delAllFile to empty a folder before removing it.
 */
package com.alnerex.city.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件和文件夹的新建、复制、删除
 */
public class FileUtil {

	/**
	 * 新建文件夹（上级文件夹不存在时一并建立）
	 * @param folderPath 文件夹路径
	 */
	public void newFolder(String folderPath) {
		File myFilePath = new File(folderPath);
		if (!myFilePath.exists()) {
			// mkdirs also creates any missing parent folders, and an existing path is left as it
			// is.
			myFilePath.mkdirs();
		}
	}

	/**
	 * 复制单个文件
	 * @param oldPath 原文件路径
	 * @param newPath 复制后的文件路径
	 */
	public void copyFile(String oldPath, String newPath) throws IOException {
		InputStream inStream = new FileInputStream(oldPath);
		try {
			// The output stream is opened inside the outer try, so a failure here still closes the
			// input stream.
			OutputStream outStream = new FileOutputStream(newPath);
			try {
				// Copies in 1024-byte chunks; a 2500-byte file can read as 1024, 1024 and 452
				// bytes, and then -1 ends the loop.
				byte[] buffer = new byte[1024];
				int byteread = 0;
				while ((byteread = inStream.read(buffer)) != -1) {
					outStream.write(buffer, 0, byteread);
				}
			} finally {
				outStream.close();
			}
		} finally {
			inStream.close();
		}
	}

	/**
	 * 删除文件夹及其中的全部文件
	 * @param folderPath 文件夹路径
	 */
	public void delFolder(String folderPath) {
		delAllFile(folderPath);
		new File(folderPath).delete();
	}

	/**
	 * 删除文件夹里面的所有文件和子文件夹
	 * @param path 文件夹路径
	 */
	private void delAllFile(String path) {
		File file = new File(path);
		if (!file.isDirectory()) {
			return;
		}
		File[] files = file.listFiles();
		if (files == null) {
			return;
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				delAllFile(files[i].getPath());
			}
			// Each subfolder is emptied before it is deleted, because File.delete removes only an
			// empty folder.
			files[i].delete();
		}
	}
}
