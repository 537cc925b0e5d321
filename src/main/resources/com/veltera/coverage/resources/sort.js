/*
 * Sorting of the coverage tables. Each body cell has the id of its column's header followed by
 * the row's place when the table is sorted up by that column (e.g. "b3"); sorting a column puts
 * the rows in that order, or in the reverse one.
 */

/* Sorts by the column of header; down reverses the order. The column is kept in the page's hash. */
function sortColumn(header, down) {
  var table = header;
  while (table && table.tagName !== 'TABLE') {
    table = table.parentNode;
  }
  if (!table) {
    return;
  }
  var tbody = table.tBodies[0];
  var rows = [];
  var pattern = new RegExp('^' + header.id + '(\\d+)$');
  for (var i = 0; i < tbody.rows.length; i++) {
    var row = tbody.rows[i];
    var rank = 0;
    for (var j = 0; j < row.cells.length; j++) {
      var m = pattern.exec(row.cells[j].id);
      if (m) {
        rank = parseInt(m[1], 10);
        break;
      }
    }
    rows.push({ row: row, rank: rank });
  }
  rows.sort(function (r1, r2) {
    return down ? r2.rank - r1.rank : r1.rank - r2.rank;
  });
  for (var k = 0; k < rows.length; k++) {
    tbody.appendChild(rows[k].row);
  }
  var headers = table.tHead.rows[0].cells;
  for (var h = 0; h < headers.length; h++) {
    headers[h].className = headers[h].className.replace(/\s*\b(up|down)\b/g, '');
    headers[h].removeAttribute('data-sorted');
  }
  header.className += down ? ' down' : ' up';
  header.setAttribute('data-sorted', down ? 'down' : 'up');
  if (window.location) {
    window.location.hash = header.id + (down ? '-' : '+');
  }
}

/* A click on a header: the other direction when the table is sorted by it, else its own first one. */
function toggleSort(header) {
  var sorted = header.getAttribute('data-sorted');
  var down;
  if (sorted) {
    down = sorted === 'up';
  } else {
    down = /\bdown\b/.test(header.className);
  }
  sortColumn(header, down);
}

/*
 * On load of a page: sorts the table as the page's hash says (e.g. "#b-"), and keeps that hash on
 * the links inside the elements whose ids are given, so that going back keeps the order.
 */
function initialSort(linkElementIds) {
  var hash = window.location.hash;
  if (hash) {
    var m = /^#([a-z])([+-])$/.exec(hash);
    if (m) {
      var header = document.getElementById(m[1]);
      if (header) {
        sortColumn(header, m[2] === '-');
      }
    }
  }
  for (var i = 0; i < linkElementIds.length; i++) {
    var e = document.getElementById(linkElementIds[i]);
    if (!e) {
      continue;
    }
    var links = e.getElementsByTagName('a');
    for (var l = 0; l < links.length; l++) {
      if (links[l].href.indexOf('#') < 0 && hash) {
        links[l].href = links[l].href + hash;
      }
    }
  }
}
