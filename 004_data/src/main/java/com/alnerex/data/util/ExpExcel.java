/*
 * Fills a copy of an Excel template with one row per object in values, using JXL. The properties
 * file gives, under the headSheetName prefix, the template name and first data row. write runs
 * initParam, writeheader and writebody in that order, then writes and closes the workbook into the
 * caller's stream; each column comes from the getter "get" plus the matching valueNames entry,
 * found by reflection.
 */
package com.alnerex.data.util;

import com.alnerex.data.dao.DTBZDao;
import com.alnerex.spring.Container;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;

import jxl.Workbook;
import jxl.format.BorderLineStyle;
import jxl.write.Border;
import jxl.write.Label;
import jxl.write.NumberFormats;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExpExcel{
	private String confPath = "/conf/excel.properties";
	private String templateExcelPath = "/conf/excel/";
	private java.io.OutputStream os;
	private String headSheetName;
	private String[] valueNames;
	private List values;
	private DTBZDao dtbzDao;
	private WritableWorkbook workbook;
	private WritableSheet sheet;
	/**
	 * Zero-based first data row, read from the headSheetName plus ".start" property.
	 */
	private int start = 0;
	private String templeWorkBookName;
	WritableFont subFont = new WritableFont(WritableFont.createFont("宋体"), 12);
	WritableCellFormat subFormat = new WritableCellFormat(subFont);
	WritableCellFormat doubleFormat = new WritableCellFormat(NumberFormats.FLOAT);
	WritableCellFormat integerFormat = new WritableCellFormat(NumberFormats.INTEGER);
	public ExpExcel(OutputStream os, String headSheetName,
			String[] valueNames, List values) {

		this.os = os;
		this.headSheetName = headSheetName;
		this.valueNames = valueNames;
		this.values = values;
	}

	private void initParam() throws Exception {

		Properties excelProperties = new Properties();
		excelProperties.load(new FileInputStream(getClass().getResource("/")
				.getPath() + confPath));

		this.templeWorkBookName = excelProperties.getProperty(headSheetName
				+ ".templateName");

		String strStart = excelProperties.getProperty(headSheetName + ".start");
		// A missing start property makes parseInt throw NumberFormatException, so write fails
		// before any output.
		this.start = Integer.parseInt(strStart);
		this.subFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		this.doubleFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
		this.integerFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
	}
	
	private void insertCell(Object owner, String valueName,int c , int r)throws Exception{
		dtbzDao = (DTBZDao) Container.getBean("dtbzDao");
		Class owerClass = owner.getClass();
		String methodName = "get"+ valueName;
		java.lang.reflect.Method method = owerClass.getMethod(methodName, null);
		Object result = method.invoke(owner, null);
		// Only the Qsdwdm column is translated: an all-digit code shorter than 7 characters is
		// replaced by the name dtbzDao returns for it.
		if("getQsdwdm".equals(methodName)){
			if(((String) result).matches("\\d*") && ((String) result).length() < 7){
				result = dtbzDao.getMCbyCode(((String) result));// 根据代码查询对应的单位名称 
			}
		}
		// Strings and numbers get their own bordered formats; null or any other type becomes an
		// empty text cell.
		if (result instanceof String) {
			Label label = new Label(c, r, (String) result,subFormat);
			sheet.addCell(label);
		}else if (result instanceof Double) {
			jxl.write.Number doubleCell = new jxl.write.Number(c, r, (Double)result,doubleFormat);
			sheet.addCell(doubleCell);
		}else if (result instanceof Integer) {
			jxl.write.Number intCell = new jxl.write.Number(c, r, (Integer)result,integerFormat);
			sheet.addCell(intCell);
		}
		else {
			Label label = new Label(c, r, "",subFormat); 
			sheet.addCell(label);
		}
	}


	private void writeheader() throws Exception {
		Workbook templeWorkbook = Workbook.getWorkbook(new java.io.File(
				getClass().getResource("/").getPath() + this.templateExcelPath
						+ this.templeWorkBookName));

		// The new workbook is a copy of the template, so the template can be closed at once while
		// its contents stay in sheet 0.
		workbook = Workbook.createWorkbook(os, templeWorkbook);
		templeWorkbook.close();
		sheet = workbook.getSheet(0);
	}

	private void writebody() throws Exception {
		for (int i = 0; i < values.size(); i++) {
			Object ower = values.get(i);
			int sum = valueNames.length;
			Label label = null;

			for (int j = 0; j < sum; j++) {
				String valueName = valueNames[j];
				String value = "";
				try {
					// The row is i plus start, so with start 4 the third object lands in row 6; an
					// exception for one cell is printed and only that cell is skipped.
					insertCell(ower,valueName,j,i+start);

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	public void write() throws Exception {
		// 初始化参数
		initParam();

		// 写头信息
		writeheader();

		// 写内容
		writebody();
		// Nothing reaches the output stream until workbook.write runs.
		workbook.write();
		workbook.close();
	}
	
}
