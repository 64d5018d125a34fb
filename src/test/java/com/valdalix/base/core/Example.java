package com.valdalix.base.core;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import com.valdalix.base.core.enums.SexEnum;
import com.valdalix.base.core.enums.TerminalEnum;
import com.valdalix.base.core.file.CompressPic;
import com.valdalix.base.core.tools.DateTools;
import com.valdalix.base.core.tools.StringTools;

/**
 * The README's example. Arguments: input folder, input file name, output folder, width, height,
 * time-zone id.
 */
public class Example {

    public static void main(String[] args) {
        String outputFileName = args[1].replaceAll("\\.[^.]*$", "") + ".jpg";
        System.out.println("compressed: " + CompressPic.INSTANCE.compressPic(args[0], args[2], args[1], outputFileName,
                Integer.parseInt(args[3]), Integer.parseInt(args[4]), true));

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // toZone reads its input as UTC, so the current time is taken in UTC.
        System.out.println("now in " + args[5] + ": " + DateTools.getInstance().toZone(LocalDateTime.now(ZoneOffset.UTC), args[5], formatter));

        System.out.println("\"hello\" overruns 3: " + StringTools.checkLengthIsOverrun("hello", 3));
        System.out.println("getEnum(\"FEMALE\"): " + SexEnum.getEnum("FEMALE"));
        System.out.println("MAC in WEB_PERSONAL, MAC: " + TerminalEnum.isInSet(TerminalEnum.MAC, TerminalEnum.WEB_PERSONAL, TerminalEnum.MAC));
    }
}
