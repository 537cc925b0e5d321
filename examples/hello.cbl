       IDENTIFICATION DIVISION.
       PROGRAM-ID. HELLO.
       ENVIRONMENT DIVISION.
       CONFIGURATION SECTION.
       DATA DIVISION.
       WORKING-STORAGE SECTION.
       77  GREETING      PIC X(20) VALUE "HELLO, WORLD".
       77  COUNTER       PIC 9(4)  VALUE 0.
       01  TOTALS.
           05  TOTAL-A   PIC 9(6)  VALUE 0.
           05  TOTAL-B   PIC 9(6)  VALUE 0.
       01  TABLE-AREA.
           05  ITEM      PIC X(5)  OCCURS 3 TIMES.
       PROCEDURE DIVISION.
       MAIN-PARA.
           DISPLAY GREETING.
           MOVE "FIRST" TO ITEM (1).
           ADD 1 TO COUNTER.
           ADD COUNTER TO TOTAL-A.
           IF COUNTER > 0
              DISPLAY "COUNTER IS " COUNTER
           END-IF.
           PERFORM SHOW-ITEM.
           STOP RUN.
       SHOW-ITEM.
           DISPLAY ITEM (1).
