/*
 * Fills a jxl Excel template with one row per list object and writes the result to the given
 * stream. write() runs the steps in a fixed order: initParam reads the template name and first
 * data row from a properties file keyed by headSheetName, writeheader copies the template into a
 * writable workbook on os and keeps its first sheet, and writebody then writes each object's
 * properties by reflection. The column is the property's index in valueNames and the row is the
 * list index plus the start offset.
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
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.NumberFormats;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExpExcel {
    /**
     * Both paths are appended to the file-system path of the classpath root, so the files must
     * exist as plain files there.
     */
    private String confPath = "/conf/excel.properties";
    private String templateExcelPath = "/conf/excel/";
    private OutputStream os;
    private String headSheetName;
    private String[] valueNames;
    private List values;
    private DTBZDao dtbzDao;
    private WritableWorkbook workbook;
    private WritableSheet sheet;
    /**
     * jxl rows are zero-based, so with start 3 the first object lands on the fourth row.
     */
    private int start = 0;//excel模板表格数据开始的行
    private String templeWorkBookName;

    WritableFont subFont = new WritableFont(WritableFont.createFont("宋体"), 12);
    WritableCellFormat subFormat = new WritableCellFormat(subFont);
    /**
     * Number cells use these formats: Double values as floats and Integer values as integers.
     */
    WritableCellFormat doubleFormat = new WritableCellFormat(NumberFormats.FLOAT);
    WritableCellFormat integerFormat = new WritableCellFormat(NumberFormats.INTEGER);

    public ExpExcel(OutputStream os,String headSheetName,String[] valueNames,List values){
        this.os=os;
        this.headSheetName = headSheetName;
        this.valueNames = valueNames;
        this.values = values;
    }

    /**
     * 初始化模板名称和数据开始行等参数
     * @throws Exception
     */
    private void initParam() throws Exception {
        // Reads the keys headSheetName.templateName and headSheetName.start; a missing start makes
        // Integer.parseInt throw NumberFormatException, so write() fails before anything is
        // written.
        Properties excelProperties = new Properties();
        excelProperties.load(new FileInputStream(getClass().getResource("/").getPath() + confPath));
        templeWorkBookName = excelProperties.getProperty(headSheetName + ".templateName");
        String strStart = excelProperties.getProperty(headSheetName + ".start");
        start = Integer.parseInt(strStart);
    }

    /**
     * 向模板中插入单个单元格数据
     * @param owner  对象
     * @param ValueName  属性名
     * @param c  列号
     * @param r  行号
     * @throws Exception
     */
    private void insertCell(Object owner,String ValueName,int c,int r) throws Exception {
        dtbzDao = (DTBZDao)Container.getBean("dtbzDao");
        Class owerClass = owner.getClass();
        // ValueName must match the getter suffix exactly, e.g. "Qsdwdm" calls getQsdwdm.
        String methodName="get"+ValueName;
        Method method = owerClass.getMethod(methodName, null);
        Object result = method.invoke(owner, null);
        // 权属单位代码为不超过6位的纯数字时，转换为名称
        if("getQsdwdm".equals(methodName) && ((String)result).matches("[0-9]+") && ((String)result).length()<7)
            result = dtbzDao.getMCbyCode((String)result);
        //根据单元格属性生成单元格
        if(result instanceof String){
            // The cell type follows the runtime type of the value; other types such as Long,
            // BigDecimal or Date, and null, write nothing and leave the template cell as it is.
            Label label = new Label(c,r,(String)result);
            sheet.addCell(label);
        }else if(result instanceof Double){
            jxl.write.Number doubleCell = new jxl.write.Number(c,r,(Double)result,doubleFormat);
            sheet.addCell(doubleCell);
        }else if(result instanceof Integer){
            jxl.write.Number intCell = new jxl.write.Number(c,r,(Integer)result,integerFormat);
            sheet.addCell(intCell);
        }
    }

    /**
     * 利用模板生成工作薄，写入输出流
     * @throws Exception
     */
    private void writeheader() throws Exception {
        // The template is copied into a new workbook written to os, so the template file is never
        // modified. The copy takes fresh settings: with the template's own, jxl writes back the
        // template's author record as read, which overflows where the default charset is UTF-8.
        Workbook templeWorkbook = Workbook.getWorkbook(new File(getClass().getResource("/").getPath()+templateExcelPath+templeWorkBookName));
        workbook = Workbook.createWorkbook(os,templeWorkbook,new WorkbookSettings());
        templeWorkbook.close();
        // Only the first sheet is filled.
        sheet = workbook.getSheet(0);
    }

    /**
     * 数据写入工作薄中
     * @throws Exception
     */
    private void writebody() throws Exception {
        Object ower = null;
        int sum = 0;
        for (int i = 0; i < values.size(); ++i) {
            ower = values.get(i);
            sum = valueNames.length;
            Label label = null;
            for (int j = 0; j < sum; ++j) {
                String valueName = valueNames[j];
                String value = "";
                try {
                    // A failing cell is printed and skipped, so one missing getter leaves only
                    // that cell blank and the export goes on.
                    insertCell(ower, valueName, j, i + start);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * 执行导出到Excel的操作
     * @throws Exception
     */
    public void write() throws Exception {
        initParam();
        writeheader();
        writebody();
        // write() is what emits the workbook to os, so it must come before close().
        workbook.write();
        workbook.close();
    }
}
