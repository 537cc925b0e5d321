       IDENTIFICATION DIVISION.
       PROGRAM-ID. VERBS.
       ENVIRONMENT DIVISION.
       CONFIGURATION SECTION.
       SPECIAL-NAMES.
           DECIMAL-POINT IS COMMA.
       INPUT-OUTPUT SECTION.
       FILE-CONTROL.
           SELECT CUST-FILE ASSIGN TO "cust.dat"
               ORGANIZATION IS INDEXED
               ACCESS MODE IS DYNAMIC
               RECORD KEY IS CF-ID
               FILE STATUS IS WS-FS.
           SELECT PRT-FILE ASSIGN TO "out.txt"
               ORGANIZATION IS LINE SEQUENTIAL.
       DATA DIVISION.
       FILE SECTION.
       FD  CUST-FILE.
       01  CF-REC.
           05  CF-ID         PIC 9(5).
           05  CF-NAME       PIC X(20).
       FD  PRT-FILE.
       01  PRT-LINE          PIC X(80).
       WORKING-STORAGE SECTION.
       77  WS-FS             PIC XX.
       77  WS-A              PIC S9(5)V99 VALUE 0.
       77  WS-B              PIC 9(5) VALUE 10.
       77  WS-C              PIC 9(5) COMP-3.
       77  WS-I              PIC 9(3).
       77  WS-STR            PIC X(40).
       77  WS-P1             PIC X(10).
       77  WS-P2             PIC X(10).
       77  WS-CNT            PIC 9(3) VALUE 0.
       77  WS-PTR            PIC 9(3) VALUE 1.
       77  WS-ANS            PIC X.
       01  WS-GRP.
           05  WS-G1         PIC X(5).
           05  WS-G2         PIC 9(3).
       01  WS-TAB.
           05  WS-EL         PIC 9(3) OCCURS 10 TIMES.
       01  WS-FLAG           PIC X.
           88  FLAG-ON       VALUE "Y".
           88  FLAG-OFF      VALUE "N".
       PROCEDURE DIVISION.
       MAIN-PARA.
           DISPLAY "START" UPON CONSOLE.
           DISPLAY WS-A WS-B NO ADVANCING.
           ACCEPT WS-ANS.
           ACCEPT WS-STR FROM DATE.
           MOVE SPACES TO WS-STR.
           MOVE ZERO TO WS-A.
           MOVE WS-GRP TO WS-STR.
           MOVE CORRESPONDING WS-GRP TO WS-GRP.
           INITIALIZE WS-GRP.
           INITIALIZE WS-TAB REPLACING NUMERIC BY 1.
           ADD 1 TO WS-A GIVING WS-B.
           ADD WS-B TO WS-A ROUNDED
               ON SIZE ERROR DISPLAY "SIZE"
           END-ADD.
           SUBTRACT 1 FROM WS-B.
           MULTIPLY 2 BY WS-B.
           DIVIDE WS-B BY 3 GIVING WS-C REMAINDER WS-I.
           COMPUTE WS-A = (WS-B + 2) * 3 / 4.
           IF WS-A > 10 AND WS-B NOT = 0
               DISPLAY "BIG"
           ELSE
               DISPLAY "SMALL"
           END-IF.
           IF FLAG-ON
               SET FLAG-OFF TO TRUE
           END-IF.
           EVALUATE TRUE
               WHEN WS-A > 100
                   DISPLAY "A"
               WHEN WS-A > 10
                   CONTINUE
               WHEN OTHER
                   DISPLAY "C"
           END-EVALUATE.
           EVALUATE WS-B
               WHEN 1 THRU 5
                   DISPLAY "LOW"
               WHEN OTHER
                   DISPLAY "HIGH"
           END-EVALUATE.
           PERFORM VARYING WS-I FROM 1 BY 1 UNTIL WS-I > 10
               MOVE WS-I TO WS-EL (WS-I)
           END-PERFORM.
           PERFORM SUB-PARA VARYING WS-I FROM 1 BY 1 UNTIL WS-I > 3.
           PERFORM SUB-PARA 3 TIMES.
           PERFORM SUB-PARA THRU SUB-EXIT.
           PERFORM UNTIL WS-CNT > 5
               ADD 1 TO WS-CNT
           END-PERFORM.
           STRING "A" DELIMITED BY SIZE
                  WS-P1 DELIMITED BY SPACE
                  INTO WS-STR WITH POINTER WS-PTR
               ON OVERFLOW DISPLAY "OVF"
           END-STRING.
           UNSTRING WS-STR DELIMITED BY "," OR ALL SPACES
               INTO WS-P1 WS-P2
               TALLYING IN WS-CNT
           END-UNSTRING.
           INSPECT WS-STR TALLYING WS-CNT FOR ALL "A".
           INSPECT WS-STR REPLACING ALL "A" BY "B".
           INSPECT WS-STR CONVERTING "abc" TO "ABC".
           OPEN I-O CUST-FILE.
           MOVE 1 TO CF-ID.
           READ CUST-FILE KEY IS CF-ID
               INVALID KEY DISPLAY "NOT FOUND"
           END-READ.
           WRITE CF-REC
               INVALID KEY DISPLAY "DUP"
           END-WRITE.
           REWRITE CF-REC.
           START CUST-FILE KEY >= CF-ID.
           READ CUST-FILE NEXT RECORD
               AT END DISPLAY "EOF"
           END-READ.
           DELETE CUST-FILE RECORD.
           CLOSE CUST-FILE.
           OPEN OUTPUT PRT-FILE.
           WRITE PRT-LINE FROM WS-STR AFTER ADVANCING 1 LINE.
           CLOSE PRT-FILE.
           CALL "SUBPROG" USING WS-A BY CONTENT WS-B
               ON EXCEPTION DISPLAY "NO SUBPROG"
           END-CALL.
           CANCEL "SUBPROG".
           EXEC SQL
               SELECT NAME INTO :WS-P1 FROM CUST WHERE ID = :WS-B
           END-EXEC.
           GO TO END-PARA.
       SUB-PARA.
           ADD 1 TO WS-CNT.
       SUB-EXIT.
           EXIT.
       END-PARA.
           STOP RUN.
